/*
 * Browses products by category. It loads the category tree, lists the top-level categories in a
 * side list and in a popup, and then shows one of three views for the chosen category. A category
 * whose children have their own children gets a linear list of its children; one with children but
 * no deeper level gets a four-column grid of them; one with no children gets a paged two-column
 * product grid. Network callbacks post numbered messages to a Handler, which swaps the adapter and
 * layout manager of rvProduct and ends the loading and refresh states. The fields pos, page and
 * flag are shared by the click handlers, the refresh listener and the requests, and setData needs
 * classifyEntity from the response of initData.
 */
package moban15.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.activity.ActivityProductDetail;
import com.activity.ActivitySearchResult;
import com.activity.ActivitySecondaryClassify;
import com.adapter.ClassifylistAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.custom.Loger;
import com.entity.ClassifyEntity;
import com.entity.ProductEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.FragmentClassifyProduct15Binding;

/**
 * <p/>
 * 分类--商品列表
 */

public class FragmentClassifyProductTp15 extends BaseFragment {

    /**
     * Inflated in onCreateView, which runs before onActivityCreated, so it is set before any other
     * method here reads it.
     */
    private FragmentClassifyProduct15Binding binding;

    /**
     * Has two meanings: an index into the category list while subcategories are shown, or the
     * numeric cid of the category once a product list is requested, since initProductData sends it
     * as the cid parameter.
     */
    private int pos = 0;    //默认下标
    /**
     * One-based page of the product list. It is reset to 1 for a new category or a pull refresh,
     * incremented by load-more, and decremented again when a load-more request fails.
     */
    private int page = 1;
    private ProductEntity productEntity = new ProductEntity();
    /**
     * Products backing productAdapter. A first page replaces the reference and message 3 builds a
     * new adapter on it; later pages are added to it in place and message 4 only notifies.
     */
    private List<ProductEntity.ListBean.ProductListBean> listBean = new ArrayList<>();

    /**
     * True while the pending product request is a load-more. It decides append or replace, whether
     * the Handler clears rvProduct's child views, and whether page is rolled back on failure.
     */
    private boolean flag = false;
    private String title = "";
    private String tvId = "";
    /**
     * Category to preselect; setData compares it with the cid of each category once the tree has
     * loaded.
     */
    private String cid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's root view is attached by the fragment
        // manager from the returned view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify_product15, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initBar();
        initView();
        initData();
        initOnClick();
    }

    private void initBar() {

        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_home_color));

        StatusBarCompat2.setStatusBarColor(context);
    }

    private void initView() {

        // Starts in the two-column grid used for products.
        initStyleGridNum2();

        // Load-more stays off until a non-empty product page arrives; only subcategory lists and
        // empty pages turn it off again.
        binding.refresh.setLoadMore(false);
        //下拉刷新
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // The visibility of goclassify serves as the mode: GONE means a product list is
                // shown and pos holds a cid, visible means subcategories are shown.
                if (binding.goclassify.getVisibility() == View.GONE) {  // 商品列表
                    flag = false;
                    page = 1;
                    // The old products are cleared and notified before the request, so they vanish
                    // while page 1 of the same cid loads.
                    listBean.clear();
                    if (productAdapter != null)
                        productAdapter.notifyDataSetChanged();
                    initProductData();
                } else { // 分类列表(没有下拉刷新)
                    // 不能加载更多
                    binding.refresh.setLoadMore(false);
                    // 取消刷新
                    binding.refresh.finishRefresh();
                    // 加载更多
                    binding.refresh.finishRefreshLoadMore();
                }

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);

                // The next page is fetched with flag set so that its items are appended rather
                // than replacing the list.
                flag = true;
                page++;
                initProductData();
            }
        });

        // 搜索
        binding.rIvmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the search screen with an empty title and the product type.
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("type", "product");
                StartActivity(ActivitySearchResult.class, bundle);

            }
        });
    }

    private void initData() {

        String url = "apps/product/category";
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String s, Object mClass) {
                // Ends the retry's spinner and hides the retry layout of an earlier failure.
                stopLoad();
                binding.include.layout.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 40000 leads to parsing; any other code shows the server's hint
                    // field as a toast and leaves the views as they were.
                    if (jsonObject.optString("code").equals("40000")) {
                        classifyEntity = JSON.parseObject(s, ClassifyEntity.class);
                        // setData is not called here but through the Handler, which runs
                        // handleMessage on the looper it was created with.
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(jsonObject.getString("hint"));
                    }

                } catch (JSONException e) {
                    // A malformed body is only printed; the retry layout stays hidden and no
                    // categories are shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                stopLoad();
                // The retry layout's button calls initData again.
                binding.include.layout.setVisibility(View.VISIBLE);
            }
        }, url, null, null, 0);

    }

    private void setData() {

        // Until this line runs, mListPopWindow and adapter are null; the fenlei click checks for
        // that.
        adapter = new ClassifylistAdapter(classifyEntity.getList().getCategory(), context);

        //弹窗分类
        mListPopWindow = new ListPopWindow(context, classifyEntity.getList().getCategory());

        mListPopWindow.setItemListener(new ListPopWindow.IOnItemSelectListener() {
            @Override
            public void onItemClick(int position) {

                // Popup selection runs the same depth check as a side-list click but does not call
                // adapter.changeSelected, so the side-list highlight stays on the previous
                // category.
                Loger.e("aaa FragmentClassifyProductTp15 onItemClick: "+position);

                // 清空数据
                if (listBean != null && productAdapter != null) {
                    listBean.clear();
                    productAdapter.notifyDataSetChanged();
                }

                // pos is the index here and stays so while subcategories are shown; the product
                // branch below replaces it with the cid.
                pos = position;

                //有无三级
                if (classifyEntity.getList().getCategory().get(pos).getChild().size() > 0) {

                    binding.goclassify.setText(getString(R.string.tips_see_all) +classifyEntity.getList().getCategory().get(pos).getName());

                    List<ClassifyEntity.ListBean.CategoryBean.ChildBean> children = classifyEntity.getList().getCategory().get(pos).getChild();
                    boolean isexistThree = false;

                    // Picks a view for the children. The first child with its own children sends
                    // message 2; reaching the last child with none sends 5. For children [A, B]
                    // where only B has children: i=0 passes, i=1 sends 2. If neither has children:
                    // i=1 is the last, so 5 is sent.
                    for (int i = 0; i < children.size(); i++) {
                        if (children.get(i).getChild().size() > 0) {
                            //有四级
                            handler.sendEmptyMessage(2);
                            break;
                        } else {
                            if (i == children.size() - 1 && !isexistThree) {
                                // 没有四级
                                //有三级
                                handler.sendEmptyMessage(5);
                                break;
                            }
                        }
                    }

                } else {  //没有三级
                    // No subcategories: goclassify is hidden (product mode), paging restarts, and
                    // pos becomes the numeric cid, e.g. cid "12" gives pos 12. A non-numeric cid
                    // makes Integer.parseInt throw NumberFormatException.
                    binding.goclassify.setVisibility(View.GONE);
                    flag = false;
                    page = 1;
                    pos = Integer.parseInt(classifyEntity.getList().getCategory().get(pos).getCid());
                    initProductData();
                }
            }
        });

        // The side list shows the same category list as the popup.
        binding.listviews.setAdapter(adapter);

        //传递过来的分类
        int selected = 0;
        // Selects the category whose cid was passed in. If none matches, selected stays 0 and the
        // first category is used. If several match, the last one wins.
        for (int i = 0; i < classifyEntity.getList().getCategory().size(); i++) {
            if (cid.equals(classifyEntity.getList().getCategory().get(i).getCid())) {
                selected = i;
                binding.listviews.setSelection(i);
                adapter.changeSelected(i);// 刷新
            }
        }

        // With an empty category list nothing is selected or requested, and rvProduct stays as it
        // was.
        if (classifyEntity.getList().getCategory().size() > 0) {
            //选中组是否存在三级分类
            if (classifyEntity.getList().getCategory().get(selected).getChild().size() > 0) {
                //有三级分类
                pos = selected;
                if (classifyEntity.getList().getCategory().get(selected).getChild().size() > 0) {

                    binding.goclassify.setText(getString(R.string.tips_see_all) + classifyEntity.getList().getCategory().get(selected).getName());

                    List<ClassifyEntity.ListBean.CategoryBean.ChildBean> children = classifyEntity.getList().getCategory().get(selected).getChild();
                    boolean isexistThree = false;

                    // Same choice as in the item click: message 2 for a linear list of children
                    // that have their own children, message 5 for a four-column grid.
                    for (int i = 0; i < children.size(); i++) {

                        if (children.get(i).getChild().size() > 0) {
                            //有四级 显示全部
                            handler.sendEmptyMessage(2);
                            break;
                        } else {
                            if (i == children.size() - 1 && !isexistThree) {
                                // 没有四级 显示三级分类列表
                                handler.sendEmptyMessage(5);
                                break;
                            }
                        }
                    }
                }
            } else {
                // 没有三级分类
                binding.goclassify.setVisibility(View.GONE);
                // 列表
                initStyleGridNum2();
                // 数据
                pos = Integer.parseInt(classifyEntity.getList().getCategory().get(selected).getCid());
                initProductData();
            }
        }

    }

    /**
     * Message codes: 1 categories parsed, 2 and 5 subcategory views, 3 first product page, 4
     * appended page, 6 empty page. Each message ends the loading and refresh states.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // When not appending, the old child views are removed before another adapter or layout
            // is set.
            if (!flag) {
                binding.rvProduct.removeAllViews();
            }

            // Every message first shows rvProduct and hides the empty view; only message 6 may
            // switch them back.
            binding.rvProduct.setVisibility(View.VISIBLE);
            binding.loadend.setVisibility(View.GONE);

            if (msg.what == 1) {
                setData();
            } else if (msg.what == 2) {
                // 有四级分类
                // 显示查看全部
                binding.goclassify.setVisibility(View.VISIBLE);
                // A child list has no more pages; pos is an index, not a cid, here.
                binding.refresh.setLoadMore(false);
                // 显示列表
                initStyleList();
                // 数据
                classAdapter = new ClassifyProductAdapterTp15(context, classifyEntity.getList().getCategory().get(pos).getChild());
                binding.rvProduct.setAdapter(classAdapter);
                // 列表item点击事件
                ClassifyItemOnClick();
            } else if (msg.what == 3) {
                // 数据展示
                initStyleGridNum2();
                // 数据展示 (--商品数据适配器)
                productAdapter = new IsClassifyProductAdapterTp15(context, listBean);
                binding.rvProduct.setAdapter(productAdapter);

                // 商品item点击事件
                ProductItemOnclick();

            } else if (msg.what == 4) {
                // 刷新数据(--商品item点击事件)
                productAdapter.notifyDataSetChanged();
                ProductItemOnclick();
            } else if (msg.what == 5) {
                // 没有四级分类

                //有三级数据
                binding.goclassify.setVisibility(View.VISIBLE);
                binding.refresh.setLoadMore(false);
                // 数据
                initStyleGridNum3();
                // 二级数据设置
                secondAdapter = new ClassifySecondAdapterTp15(context, classifyEntity.getList().getCategory().get(pos).getChild());
                binding.rvProduct.setAdapter(secondAdapter);
                // 二级item点击事件 点击查看选中二级分类下的商品列表
                SecondItemOnClick();

            } else if (msg.what == 6) {
                // Only an empty first page of a new listing shows the empty view. An empty later
                // page just ends load-more and keeps the items already shown.
                if (!flag) {
                    if (page == 1) {
                        binding.rvProduct.setVisibility(View.GONE);
                        binding.loadend.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Runs for every code, so the spinner and both refresh animations stop even for
            // message 1.
            stopLoad();
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();

        }
    };

    /**
     * 一级数据展示----> 二级    一级-二级-商品
     */
    private void initProductData() {

        // startLoad is paired with stopLoad on each path of the callbacks below.
        startLoad(4); // 显示进度

        // For example, page 2 with pos 12 gives "apps/product/index?page=2&title=...&cid=12". The
        // title is appended without URL encoding.
        String url = "apps/product/index?page=" + page + "&title=" + title + "&cid=" + pos;

        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String s, Object mClass) {
                binding.include.layout.setVisibility(View.GONE);
                Log(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optString("code").equals("40000")) {
                        productEntity = JSON.parseObject(s, ProductEntity.class);

                        // For example, an empty page 3 turns load-more off and sends 6; the items
                        // of pages 1 and 2 stay and page is not decremented.
                        if (productEntity.getList().getProduct_list().size() == 0) {
                            // 不能加载更多
                            binding.refresh.setLoadMore(false);

                            handler.sendEmptyMessage(6);
                        } else {

                            // 可以加载更多
                            binding.refresh.setLoadMore(true);

                            if (flag) {
                                listBean.addAll(productEntity.getList().getProduct_list());
                                handler.sendEmptyMessage(4);
                            } else {
                                // A fresh listing takes the parsed list as the new listBean;
                                // message 3 then builds an adapter on it.
                                listBean = productEntity.getList().getProduct_list();
                                handler.sendEmptyMessage(3);
                            }

                        }
                    } else {
                        Toast(jsonObject.getString("hint"));
                    }

                    stopLoad();
                } catch (JSONException e) {
                    e.printStackTrace();
                    stopLoad();
                }
                // Every answer, a malformed one too, ends both refresh animations.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();


            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Shows the retry layout. Its button reloads the categories, not the product page.
                // A failed later page is asked for again by the next load-more.
                binding.include.layout.setVisibility(View.VISIBLE);
                // For example, when load-more for page 3 fails, page goes back to 2.
                if (flag)
                    page--;
                stopLoad();
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        }, url, null, null, 0);
    }

    /**
     * Created in setData once the categories have loaded.
     */
    ListPopWindow mListPopWindow;
    private ClassifylistAdapter adapter;

    private void initOnClick() {

        //切换分类
        binding.fenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without categories there is no popup to show yet.
                if (mListPopWindow == null)
                    return;
                View contentView = LayoutInflater.from(context).inflate(R.layout.list_pop_pro, null);
                // The popup height is 35 dp per category converted to pixels, e.g. 6 categories
                // give 210 dp. The computed x is then moved 20 px to the left.
                final int[] windowPos = PopupWindowUtil.calculatePopWindowPos(binding.fenlei, contentView, CommonUntil.dip2px(context, classifyEntity.getList().getCategory().size() * 35));
                windowPos[0] = windowPos[0] - 20;
                mListPopWindow.showAtLocation(binding.fenlei, Gravity.TOP | Gravity.START, windowPos[0], windowPos[1]);


            }
        });

        binding.include.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads the whole category tree, so setData runs again, rebuilds both
                // adapters and repeats the cid preselection.
                startLoad(1);
                initData();
            }
        });

        //分类级别
        binding.listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // 点击切换标题背景色
                adapter.changeSelected(position);//刷新
                // 清空数据
                if (listBean != null && productAdapter != null) {
                    listBean.clear();
                    productAdapter.notifyDataSetChanged();
                }
                // pos becomes the clicked index; the branches below match the popup's, including
                // the conversion of pos to a cid when there are no subcategories.
                pos = position;
                //有无三级
                if (classifyEntity.getList().getCategory().get(pos).getChild().size() > 0) {

                    binding.goclassify.setText(getString(R.string.tips_see_all) +classifyEntity.getList().getCategory().get(pos).getName());

                    List<ClassifyEntity.ListBean.CategoryBean.ChildBean> children = classifyEntity.getList().getCategory().get(pos).getChild();
                    boolean isexistThree = false;

                    for (int i = 0; i < children.size(); i++) {
                        if (children.get(i).getChild().size() > 0) {
                            //有四级
                            handler.sendEmptyMessage(2);
                            break;
                        } else {
                            if (i == children.size() - 1 && !isexistThree) {
                                // 没有四级
                                handler.sendEmptyMessage(5);
                                break;
                            }
                        }
                    }

                } else {  //没有三级
                    binding.goclassify.setVisibility(View.GONE);
                    flag = false;
                    page = 1;
                    pos = Integer.parseInt(classifyEntity.getList().getCategory().get(pos).getCid());
                    initProductData();
                }

            }
        });

        binding.listviews.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection, e.g. by keys, only moves the highlight; it loads nothing.
                adapter.changeSelected(position);//刷新
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //查看全部分类
        binding.goclassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // goclassify is made visible only by messages 2 and 5, where pos is a category
                // index.
                bundle.putString("cid", classifyEntity.getList().getCategory().get(pos).getCid());
                StartActivity(ActivitySecondaryClassify.class, bundle);
            }
        });


    }

    /**
     * list样式展示(一级列表样式)(分类列表样式)
     */
    private void initStyleList() {
        // 竖直列表
        fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
        binding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    private FullyGridLayoutManager fullyGridLayoutManager;

    /**
     * 二级列表展示样式
     */
    private void initStyleGridNum2() {
        // grid 二列列表
        fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
        binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 三级列表展示样式
     */
    private void initStyleGridNum3() {
        // grid 四列列表
        fullyGridLayoutManager = new FullyGridLayoutManager(context, 4);
        binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    private FullyLinearLayoutManager fullyLinearLayoutManager;
    /**
     * 数据适配器
     */
    private IsClassifyProductAdapterTp15 productAdapter;

    /**
     * 商品列表视图适配并监听item
     */
    private void ProductItemOnclick() {
        // 商品item点击事件
        productAdapter.setOnItemClickLitener(new IsClassifyProductAdapterTp15.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes listBean, the list that productAdapter was built from and
                // appended to.
                bundle.putString("id", listBean.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });

    }

    private ClassifyProductAdapterTp15 classAdapter;
    private ClassifyEntity classifyEntity;

    private void ClassifyItemOnClick() {
        // 一级item监听事件
        classAdapter.setOnItemClickLitener(new ClassifyProductAdapterTp15.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // 查看选中二级分类下的商品列表
                Bundle bundle = new Bundle();
                // position indexes the children of category pos, the list classAdapter was built
                // from in message 2.
                bundle.putString("cid", classifyEntity.getList().getCategory().get(pos).getChild().get(position).getCid());
                StartActivity(ActivitySecondaryClassify.class, bundle);
            }
        });
    }

    private ClassifySecondAdapterTp15 secondAdapter;
    /**
     * 二级item点击事件设置
     */
    private void SecondItemOnClick() {
        secondAdapter.setOnItemClickListener(new ClassifySecondAdapterTp15.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the same screen as a click in the linear child list, with the cid of the
                // clicked child of category pos.
                bundle.putString("cid", classifyEntity.getList().getCategory().get(pos).getChild().get(position).getCid());
                StartActivity(ActivitySecondaryClassify.class, bundle);

            }
        });
    }


}
