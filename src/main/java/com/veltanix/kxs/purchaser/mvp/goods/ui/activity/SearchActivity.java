/*
 * Runs the product search screen: it keeps the search history as one comma-joined string in shared
 * preferences under the key "search", shows each entry as a tag in a flow layout, and opens
 * FindActivity with the chosen keyword. The string field searchs and the list searchList always
 * hold the same history. goSearch appends to both and to preferences, and the delete button clears
 * all three. A typed search and a tapped tag both pass the keyword as the fifth GoodsListArgs
 * argument. The presenter is injected through GoodsComponent, but the view callbacks for messages
 * and lists do nothing here.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.frame.library.utils.SPUtils;
import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
import com.veltanix.kxs.purchaser.mvp.goods.di.component.DaggerGoodsComponent;
import com.veltanix.kxs.purchaser.mvp.goods.di.module.GoodsModule;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsListArgs;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.FindActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity<GoodsPresenter> implements GoodsContract.View {
    @BindView(R.id.activity_search_tfl)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.title_search_et)
    EditText etSearch;
    @BindView(R.id.right)
    TextView tvSearch;
    private SVProgressHUD svProgressHUD;
    /**
     * Comma-joined history, matching the value stored under "search"; an empty string means no
     * history, so the next keyword is stored without a leading comma.
     */
    private String searchs;

    /**
     * Backing list for tagAdapter; the code calls notifyDataChanged after each change so the tags
     * match it.
     */
    private List<String> searchList;
    private TagAdapter<String> tagAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent.builder()
                .appComponent(appComponent)
                .goodsModule(new GoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(getActivity());
        searchList= new ArrayList<>();
        tvSearch.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.VISIBLE);
        // Only the keyboard's search action starts a search; returning false leaves the event to
        // the default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    goSearch();
                }
                return false;
            }
        });
        // With nothing stored, the default "" leaves the list empty; a stored "tea,rice" becomes
        // the two tags "tea" and "rice".
        searchs= SPUtils.get(getActivity(),"search","").toString();
        if (!TextUtils.isEmpty(searchs)){
            String[] list = searchs.split(",");
            if (list!=null){
                searchList.addAll(Arrays.asList(list));
            }
        }
        // Builds a fresh gray rounded TextView for each history entry.
        tagAdapter =new TagAdapter<String>(searchList) {
            @Override
            public View getView(FlowLayout parent, int position, String info) {
                TextView tv = new TextView(getActivity());
                tv.setText(info);
                tv.setTextColor(getResources().getColor(R.color.text_gray));
                tv.setPadding(10,5,10,5);
                tv.setBackgroundResource(R.drawable.oval_light_gray);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position is used to index searchList, so the tag order must match the list
                // order.
                FindActivity.startActivity(getActivity(), new GoodsListArgs("","","","",searchList.get(position),""));
                return false;
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The HUD is created on first use and reused on later calls.
     */
    @Override
    public void showLoading() {
        if (svProgressHUD==null){
            svProgressHUD = new SVProgressHUD(getActivity());
        }
        svProgressHUD.showGifLoading();
    }

    @Override
    public void hideLoading() {
        // Calling this before showLoading, or when nothing is showing, does nothing.
        if (svProgressHUD!=null&&svProgressHUD.isShowing()){
            svProgressHUD.dismiss();
        }
    }

    @OnClick({R.id.activity_search_delete_iv,R.id.right,R.id.back})
    public void OnCLick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            // Clears the preference, the list and the string together so the three stay in step.
            case R.id.activity_search_delete_iv:
                SPUtils.remove(getActivity(),"search");
                searchList.clear();
                searchs="";
                tagAdapter.notifyDataChanged();
                break;
            case R.id.right:
                goSearch();
                break;
        }
    }
    /**
     * An empty keyword does nothing. A keyword already in the history is not added again, but the
     * search still runs. With searchs "tea", the keyword "rice" stores "tea,rice". A keyword that
     * contains a comma is stored unchanged, so it comes back as separate tags on the next load.
     */
    private void goSearch(){
        String keyword=etSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)){
            if (!searchList.contains(keyword)){
                if (TextUtils.isEmpty(searchs)){
                    searchs=keyword;
                }else{
                    searchs=searchs+","+keyword;
                }
                SPUtils.add(getActivity(),"search",searchs);
                searchList.add(keyword);
                tagAdapter.notifyDataChanged();
            }
            FindActivity.startActivity(getActivity(), new GoodsListArgs("","","","",keyword,""));
        }
    }
    @Override
    public void load(Object obj) {

    }

    @Override
    public void loadList(Object obj) {

    }

    /**
     * Needs no extras; the screen reads all its history from preferences.
     */
    public static void startActivity(Activity activity){
        activity.startActivity(new Intent(activity,SearchActivity.class));
    }

    /**
     * Returns this activity for the status bar helper, the preferences calls and the tag views.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
