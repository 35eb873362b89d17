/*
 * Builds the Dagger component for the goods screens. Builder takes a GoodsModule, which carries
 * the screen's view, and the app-wide AppComponent, which supplies the repository manager and the
 * Application; build stops if either is missing. Each inject call makes a GoodsPresenter from a
 * new GoodsModel, the module's view and the Application, then sets it into the screen's presenter
 * field.
 */
package com.veltanix.kxs.purchaser.mvp.goods.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.mvp.goods.di.module.GoodsModule;
import com.veltanix.kxs.purchaser.mvp.goods.model.GoodsModel;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;
import com.veltanix.kxs.purchaser.base.ListBaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SearchActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SearchActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SupplySampleActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SupplySampleActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.goods.ui.fragment.GoodsEvaluateFragment;
import com.veltanix.kxs.purchaser.mvp.goods.ui.fragment.GoodsInfoFragment;
import com.veltanix.kxs.purchaser.mvp.goods.ui.fragment.GoodsInfoFragment_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.FindActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.MyCollectActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.MyCollectActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGoodsComponent implements GoodsComponent {
  private final GoodsModule goodsModule;

  private final AppComponent appComponent;

  private DaggerGoodsComponent(GoodsModule goodsModuleParam, AppComponent appComponentParam) {
    this.goodsModule = goodsModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached: every call makes a new GoodsModel and a new GoodsPresenter, so two inject
   * calls give a screen two separate presenters, though both share the module's one view.
   */
  private GoodsPresenter getGoodsPresenter() {
    return new GoodsPresenter(
        goodsModule.provideGoodsModel(new GoodsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))),
        goodsModule.provideGoodsView(),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SearchActivity activity) {
    // The method reference is the Provider handed to the injector, so getGoodsPresenter runs when
    // injectMembers asks for the presenter, not before.
    SearchActivity_MembersInjector.create(this::getGoodsPresenter).injectMembers(activity);
  }

  @Override
  public void inject(SupplySampleActivity activity) {
    SupplySampleActivity_MembersInjector.create(this::getGoodsPresenter).injectMembers(activity);
  }

  @Override
  public void inject(MyCollectActivity activity) {
    MyCollectActivity_MembersInjector.create(this::getGoodsPresenter).injectMembers(activity);
  }

  @Override
  public void inject(FindActivity activity) {
    // FindActivity and its subclasses get the presenter straight into the presenter field that
    // ListBaseActivity declares, with no Provider step.
    ListBaseActivity_MembersInjector.injectMPresenter(activity, getGoodsPresenter());
  }

  @Override
  public void inject(GoodsInfoFragment fragment) {
    GoodsInfoFragment_MembersInjector.create(this::getGoodsPresenter).injectMembers(fragment);
  }

  @Override
  public void inject(GoodsEvaluateFragment fragment) {
    // GoodsEvaluateFragment's presenter field is the one BaseFragment declares, so it is set
    // through BaseFragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(fragment, getGoodsPresenter());
  }

  public static final class Builder {
    private GoodsModule goodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsModule(GoodsModule goodsModule) {
      // A null module fails here at once, not later in build.
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsComponent build() {
      // Both setters must have been called; a missing one stops build with an error that names the
      // class.
      Preconditions.checkBuilderRequirement(goodsModule, GoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsComponent(goodsModule, appComponent);
    }
  }
}
