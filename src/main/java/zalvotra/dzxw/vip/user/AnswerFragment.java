/*
 * Lists one kind of answer record with pull-to-refresh and load-more. The kind comes from the
 * "type" argument that Companion.newInstance puts in the bundle. loadData posts it together with
 * orderByValue and passes the reply to AnswerRecordCallback. That callback and each listener
 * receive this fragment itself and reach its public fields.
 */
package zalvotra.dzxw.vip.user;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.RequestBodiesKt;
import app.ui.adapter.AnswerRecordAdapter;
import app.ui.user.AnswerLoadMoreListener;
import app.ui.user.AnswerRecordCallback;
import app.ui.user.AnswerRecordChildClickListener;
import app.ui.user.AnswerRecordItemClickListener;
import app.ui.user.AnswerRefreshListener;
import edu.jalvitro.app.network.managers.NetEngine;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.base2.BaseFragment;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.AnswerRecordInfo;

/**
 * One tab of the answer records: all records, the rated ones or the ones still to rate, a page at a
 * time.
 */
public final class AnswerFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * Values sent as "type" in the request body.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_APPRAISED = 1;
    public static final int TYPE_NOT_APPRAISED = 2;

    public int type;
    /**
     * Paging value sent with every request; it is 0 on the first load.
     */
    public int orderByValue;
    /**
     * Starts true; the fragment itself never changes it.
     */
    public boolean isRefresh = true;
    public AnswerRecordAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_answer, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // A missing bundle or key falls back to TYPE_ALL, so a fragment created without
        // newInstance lists all records.
        this.type = arguments != null ? arguments.getInt("type", TYPE_ALL) : TYPE_ALL;
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView recyclerView = (RecyclerView) this.findView(R.id.rv_answer_record);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with an empty list; records arrive through the callback.
        this.adapter = new AnswerRecordAdapter(this.getContext(), new ArrayList<AnswerRecordInfo>());
        // The load-more listener is tied to the RecyclerView whose scrolling it follows.
        this.adapter.setOnLoadMoreListener(new AnswerLoadMoreListener(this), recyclerView);
        this.adapter.setOnItemChildClickListener(new AnswerRecordChildClickListener(this));
        this.adapter.setOnItemClickListener(new AnswerRecordItemClickListener(this));
        recyclerView.setAdapter(this.adapter);
        ((SwipeRefreshLayout) this.findView(R.id.srl_answer_record)).setOnRefreshListener(new AnswerRefreshListener(this));
        // The first request is made only after the views and listeners are set up.
        this.loadData();
    }

    public final void loadData() {
        // The body keys are "type" and "orderbyvalue"; for example, the first page of the rated
        // tab sends {"type":1,"orderbyvalue":0}.
        Map map = MapsKt.mutableMapOf(TuplesKt.to("type", Integer.valueOf(this.type)), TuplesKt.to("orderbyvalue", Integer.valueOf(this.orderByValue)));
        // enqueue returns at once; the reply is handled later by AnswerRecordCallback.
        NetEngine.Companion.getInstance().getUserApi().fetchAnswerRecords(RequestBodiesKt.toJsonBody(map)).enqueue(new AnswerRecordCallback(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getTypeAll() {
            return TYPE_ALL;
        }

        public final int getTypeAppraised() {
            return TYPE_APPRAISED;
        }

        public final int getTypeNotAppraised() {
            return TYPE_NOT_APPRAISED;
        }

        @NotNull
        public final AnswerFragment newInstance(int type) {
            AnswerFragment fragment = new AnswerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
