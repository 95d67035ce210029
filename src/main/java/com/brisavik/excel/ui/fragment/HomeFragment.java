/*
 * Builds the home screen: it inflates a layout, binds its views with ButterKnife, and gives eight
 * row views and a two-column card grid click handlers that each fetch a video list and open a
 * player. Every handler runs the same pipeline. A form POST carrying one categoryName goes out on
 * an IO thread, with a loading dialog shown on subscribe. The JSON body is parsed on the main
 * thread into listVitem and videoBeanList, and on completion PlayerActivity starts with the first
 * video and the whole list. All twelve handlers share those two fields and one
 * CompositeDisposable, and onCreateView must bind views before initView and initbottomdata use
 * them.
 */
package com.brisavik.excel.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.brisavik.excel.R;
import com.brisavik.excel.adapter.SpaceItemDecoration;
import com.brisavik.excel.adapter.mRecyclerViewCardAdapter;
import com.brisavik.excel.beans.DataBean;
import com.brisavik.excel.beans.ListVitem;
import com.brisavik.excel.beans.VideoBean;
import com.brisavik.excel.ui.activity.PlayerActivity;
import com.brisavik.excel.ui.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bound views, the grid adapter and the state shared by every request; the bindings,
 * adapter and listeners are rebuilt on each onCreateView, while the two parsed fields and the
 * disposable set live as long as the fragment instance.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Root view from the latest onCreateView; onDestroyView does not reset it, so it still points
     * at the old view after the bindings are released.
     */
    private View mView;

    /**
     * Card grid adapter, created anew by initbottomdata on every onCreateView over
     * DataBean.getTestData().
     */
    private mRecyclerViewCardAdapter adapter;

    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.iv_home_head)
    ImageView ivHomeHead;
    @BindView(R.id.mRecycleView_NewsIndex)
    RecyclerView mRecycleViewNewsIndex;
    @BindView(R.id.myscrollview)
    NestedScrollView myscrollview;
    /**
     * Handle for the current bindings; each onCreateView replaces it, so the unbind in
     * onDestroyView releases the view created last.
     */
    Unbinder unbinder;
    /**
     * The eight llHome rows each get their own handler in initView, and the handlers differ only
     * in the categoryName they post.
     */
    @BindView(R.id.ll_home1)
    LinearLayout llHome1;
    @BindView(R.id.ll_home2)
    LinearLayout llHome2;
    @BindView(R.id.ll_home3)
    LinearLayout llHome3;
    @BindView(R.id.ll_home4)
    LinearLayout llHome4;
    @BindView(R.id.ll_home5)
    LinearLayout llHome5;
    @BindView(R.id.ll_home6)
    LinearLayout llHome6;
    @BindView(R.id.ll_home7)
    LinearLayout llHome7;
    @BindView(R.id.ll_home8)
    LinearLayout llHome8;
    /**
     * Envelope of the most recent response; each onNext overwrites it and uses it only to reach
     * the embedded video array. It starts as an empty instance and is never reset between clicks.
     */
    private ListVitem listVitem = new ListVitem();
    /**
     * Videos from the most recent response, read by onComplete to pick the first video and the
     * list to pass on. Because observeOn delivers every callback on the main thread, both shared
     * fields are written and read on that thread only.
     */
    private List<VideoBean> videoBeanList = new ArrayList<>();
    /** The requests, dropped with the view so that none completes on a detached fragment. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only delegates to the superclass; no setup here depends on the Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container only supplies layout parameters here.
        mView = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before initView and initbottomdata, which dereference the bound fields and
        // would hit null otherwise.
        unbinder = ButterKnife.bind(this, mView);
        // Attaches the eight row handlers, then initbottomdata fills the grid and attaches its
        // item handler.
        initView();
        initbottomdata();
        return mView;
    }

    @Override
    public void onDestroyView() {
        // The set is cleared rather than disposed below, so the same final CompositeDisposable
        // still accepts requests if this fragment instance creates another view later.
        super.onDestroyView();
        // A dropped request never reaches onError or onComplete, so its dialog closes here.
        disposables.clear();
        dimissLoadingDialog();
        // Unbinding comes last so the dialog dismissal and request cleanup run while bindings
        // still exist; after it the bound fields stay null until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Attaches one click handler to each llHome row. Four categories recur in the grid handlers of
     * initbottomdata, and five belong only to a row.
     */
    private void initView() {
        // Posts the same category as grid position 0 in initbottomdata.
        llHome1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // POST to the video endpoint with the fixed appId; only categoryName selects the
                // list.
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                        .params("categoryName", "jichudaquan");
                // StringConvert yields the body as text and ObservableResponse wraps the call as
                // an Observable of Response. subscribeOn moves the network call onto an IO thread.
                // doOnSubscribe still runs on the clicking thread because subscribeOn signals
                // onSubscribe before scheduling the work. observeOn then moves onNext, onError and
                // onComplete onto the main thread, which the dialog, the field writes and
                // startActivity need.
                stringPostRequest.converter(new StringConvert())
                        .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // The dialog opened here is closed by onError or onComplete, or by
                                // onDestroyView when the request is dropped first.
                                showLoadingDialog();
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                    // The Disposable is kept until the view is destroyed, which drops the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Finished requests are never removed from the set, so it grows by one
                        // entry per click until the view is destroyed and clear empties it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        // Two-pass parse: the body becomes a ListVitem, and getListVitem returns
                        // the video array as JSON text, which parseArray(String, Class) decodes
                        // into VideoBean objects.
                        listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                        // Replaces the previous list instead of appending, so only the latest
                        // response ever reaches the player.
                        videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the dialog closes, no screen opens, and both
                        // fields keep whatever an earlier response left in them.
                        e.printStackTrace();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Dismissal precedes the empty check so that a response with no videos
                        // still clears the dialog.
                        dimissLoadingDialog();
                        // Guards the get(0) below; a null or empty list ends the click without
                        // opening anything.
                        if (videoBeanList == null || videoBeanList.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent();
                        // The first element is the video to play, and the full list, including
                        // that element, is sent under "videolist".
                        intent.putExtra("video", videoBeanList.get(0));
                        // The cast picks the putExtra(String, Serializable) overload because List
                        // itself does not implement Serializable; it throws ClassCastException if
                        // the list object at runtime is not Serializable.
                        intent.putExtra("videolist", (Serializable) videoBeanList);
                        // Reached only while the view exists, because onDestroyView drops pending
                        // requests, so getActivity() still returns the host activity here.
                        intent.setClass(getActivity(), PlayerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Posts the same category as grid position 2 in initbottomdata; otherwise identical to the
        // llHome1 handler.
        llHome2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only categoryName differs from the llHome1 request; the URL and appId are the
                // same in all twelve handlers.
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                        .params("categoryName", "bangongyouxuan");
                stringPostRequest.converter(new StringConvert())
                        .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can drop this request along with any others
                        // still running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        // Writes the same two fields as every other handler, so when two requests
                        // overlap, each onComplete reads whichever response was parsed last.
                        listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                        videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Same order as in the llHome1 handler: close the dialog, check the list,
                        // then start the player.
                        dimissLoadingDialog();
                        if (videoBeanList == null || videoBeanList.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("video", videoBeanList.get(0));
                        intent.putExtra("videolist", (Serializable) videoBeanList);
                        intent.setClass(getActivity(), PlayerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Posts a category that no other handler in this fragment uses.
        llHome3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                        .params("categoryName", "gongshihanshu");
                stringPostRequest.converter(new StringConvert())
                        .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Each click shows its own dialog, even when an earlier request is
                                // still in flight.
                                showLoadingDialog();
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                        // onNext comes before onComplete under the Observable contract, so the
                        // list is set by the time onComplete reads it.
                        videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // A stale list from an earlier click is still present if this response
                        // parsed to null; the guard below only rejects null or empty lists.
                        dimissLoadingDialog();
                        if (videoBeanList == null || videoBeanList.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("video", videoBeanList.get(0));
                        intent.putExtra("videolist", (Serializable) videoBeanList);
                        intent.setClass(getActivity(), PlayerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Posts a category used by no other handler here.
        llHome4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                        .params("categoryName", "shujuyanzheng");
                stringPostRequest.converter(new StringConvert())
                        .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked like every request so that it cannot deliver results after the
                        // view is gone.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                        videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Dismisses the dialog on failure, since onComplete never follows onError.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        if (videoBeanList == null || videoBeanList.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("video", videoBeanList.get(0));
                        intent.putExtra("videolist", (Serializable) videoBeanList);
                        intent.setClass(getActivity(), PlayerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Posts a category used by no other handler here.
        llHome5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                        .params("categoryName", "caiwukuaiji");
                stringPostRequest.converter(new StringConvert())
                        .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                        // The list is replaced as a whole, so nothing from the previous click's
                        // videos carries over once this runs.
                        videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        if (videoBeanList == null || videoBeanList.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent();
                        // Takes the list's first element as the starting video; the list is known
                        // to be non-empty from the guard above.
                        intent.putExtra("video", videoBeanList.get(0));
                        intent.putExtra("videolist", (Serializable) videoBeanList);
                        intent.setClass(getActivity(), PlayerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Posts a category used by no other handler here.
        llHome6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                        .params("categoryName", "tubiaoguanli");
                stringPostRequest.converter(new StringConvert())
                        .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Runs on the main thread at subscribe time, before the IO work
                                // starts.
                                showLoadingDialog();
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                        videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        if (videoBeanList == null || videoBeanList.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("video", videoBeanList.get(0));
                        intent.putExtra("videolist", (Serializable) videoBeanList);
                        intent.setClass(getActivity(), PlayerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Posts a category used by no other handler here.
        llHome7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                        .params("categoryName", "shujutoushitu");
                stringPostRequest.converter(new StringConvert())
                        .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                        // The nested array is decoded from the text held in the freshly parsed
                        // envelope, not from the body directly.
                        videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        if (videoBeanList == null || videoBeanList.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("video", videoBeanList.get(0));
                        intent.putExtra("videolist", (Serializable) videoBeanList);
                        intent.setClass(getActivity(), PlayerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Posts the same category as grid position 1 in initbottomdata.
        llHome8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                        .params("categoryName", "jinjibibei");
                stringPostRequest.converter(new StringConvert())
                        .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                        videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Closing the dialog before startActivity means it is already gone when
                        // the player screen appears.
                        dimissLoadingDialog();
                        if (videoBeanList == null || videoBeanList.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("video", videoBeanList.get(0));
                        intent.putExtra("videolist", (Serializable) videoBeanList);
                        intent.setClass(getActivity(), PlayerActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Builds the card grid over DataBean.getTestData() and sets an item handler that maps
     * positions 0 to 3 to category requests; it runs once per created view.
     */
    private void initbottomdata() {
        adapter = new mRecyclerViewCardAdapter(getActivity(), DataBean.getTestData());
        // Two spans with the default span size of one per item, so positions 0 and 1 fill the
        // first row and 2 and 3 the second.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecycleViewNewsIndex.setLayoutManager(layoutManager);
        int spacingInPixels = 10;
        // Added once per onCreateView to a freshly inflated RecyclerView, so decorations do not
        // pile up across view recreations.
        mRecycleViewNewsIndex.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        mRecycleViewNewsIndex.setAdapter(adapter);
        // 点击事件等处理
        adapter.setOnItemClickListener(new mRecyclerViewCardAdapter.OnItemClickListener() {
            // Only positions 0 to 3 start a request; any other position falls through every branch
            // and the click does nothing.
            @Override
            public void onClick(int position) {
                // 处理点击事件
                if (position == 0) {
                    // Same category as the llHome1 row, so both open the same list.
                    PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                            .params("categoryName", "jichudaquan");
                    stringPostRequest.converter(new StringConvert())
                            .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered in the same set as the row requests and dropped with them
                            // in onDestroyView.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<String> stringResponse) {
                            listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                            videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dimissLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            // The dialog opened when this grid request was subscribed is closed
                            // here, before the list is checked.
                            dimissLoadingDialog();
                            if (videoBeanList == null || videoBeanList.isEmpty()) {
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("video", videoBeanList.get(0));
                            intent.putExtra("videolist", (Serializable) videoBeanList);
                            intent.setClass(getActivity(), PlayerActivity.class);
                            startActivity(intent);
                        }
                    });

                } else if (position == 1) {
                    // Same category as the llHome8 row.
                    PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                            .params("categoryName", "jinjibibei");
                    stringPostRequest.converter(new StringConvert())
                            .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<String> stringResponse) {
                            // Writes the shared fields, so a grid click and a row click in flight
                            // together both read the last parsed list.
                            listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                            videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dimissLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            dimissLoadingDialog();
                            if (videoBeanList == null || videoBeanList.isEmpty()) {
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("video", videoBeanList.get(0));
                            // Same Serializable cast as in the row handlers, with the same runtime
                            // requirement on the list object.
                            intent.putExtra("videolist", (Serializable) videoBeanList);
                            intent.setClass(getActivity(), PlayerActivity.class);
                            startActivity(intent);
                        }
                    });

                } else if (position == 2) {
                    // Same category as the llHome2 row.
                    PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                            .params("categoryName", "bangongyouxuan");
                    stringPostRequest.converter(new StringConvert())
                            .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<String> stringResponse) {
                            listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                            videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dimissLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            // Reached only while the view exists, so startActivity below still has
                            // a host activity.
                            dimissLoadingDialog();
                            if (videoBeanList == null || videoBeanList.isEmpty()) {
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("video", videoBeanList.get(0));
                            intent.putExtra("videolist", (Serializable) videoBeanList);
                            intent.setClass(getActivity(), PlayerActivity.class);
                            startActivity(intent);
                        }
                    });

                } else if (position == 3) {
                    // The only handler in this fragment that posts this category.
                    PostRequest<String> stringPostRequest = OkGo.<String>post("https://videos.example/api/gushici/video").params("appId", "YOUR_APP_ID")
                            .params("categoryName", "dashenzhilu");
                    stringPostRequest.converter(new StringConvert())
                            .adapt(new ObservableResponse<String>()).subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked so the request is dropped if the view is destroyed before it
                            // finishes.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<String> stringResponse) {
                            listVitem = JSON.parseObject(stringResponse.body(), ListVitem.class);
                            videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dimissLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            // Closes the dialog first, so an empty result for this category ends
                            // quietly with no player opened.
                            dimissLoadingDialog();
                            if (videoBeanList == null || videoBeanList.isEmpty()) {
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("video", videoBeanList.get(0));
                            intent.putExtra("videolist", (Serializable) videoBeanList);
                            intent.setClass(getActivity(), PlayerActivity.class);
                            // Opens the player with the first video and the full list of this
                            // category, the same as every other handler.
                            startActivity(intent);
                        }
                    });

                }
            }
        });
    }
}
