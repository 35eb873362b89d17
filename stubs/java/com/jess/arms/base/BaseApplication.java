// Stand-in for MVPArms' BaseApplication: builds the AppComponent (OkHttp, Gson, Retrofit on the
// subclass's base URL, the repository manager) once the application starts (the MVPArms library
// is not served on any registry).
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    /** The API's base URL, ending in "/". */
    protected abstract String baseUrl();

    /**
     * Builds the component by hand in this stub, whereas MVPArms assembles it with Dagger from the
     * ConfigModule classes named in the manifest.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        final Application application = this;
        final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS).build();
        final Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public OkHttpClient okHttpClient() {
                return client;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
