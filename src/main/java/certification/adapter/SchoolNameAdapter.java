package certification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.data.SchoolInfo;

@Metadata(
   bv = {1, 0, 3},
   d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002:\u0002\u001d\u001eB\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\r\u001a\u00020\u000eH\u0016J\u0012\u0010\u000f\u001a\u0004\u0018\u00010\f2\u0006\u0010\u0010\u001a\u00020\u000eH\u0016J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0010\u001a\u00020\u000eH\u0016J&\u0010\u0013\u001a\u0004\u0018\u00010\u00142\u0006\u0010\u0010\u001a\u00020\u000e2\b\u0010\u0015\u001a\u0004\u0018\u00010\u00142\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J\u0012\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u0014H\u0016J\u0014\u0010\u001b\u001a\u00020\u00192\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u001cR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f",
   d2 = {"Lyanxizao/dzxw/vip/certification/adapter/SchoolNameAdapter;",
        "Landroid/widget/BaseAdapter;", "Landroid/view/View$OnClickListener;", "context", "Landroid/content/Context;",
        "onItemClickListener", "Lyanxizao/dzxw/vip/certification/adapter/SchoolNameAdapter$OnItemClickListener;",
        "(Landroid/content/Context;Lyanxizao/dzxw/vip/certification/adapter/SchoolNameAdapter$OnItemClickListener;)V",
        "getContext", "()Landroid/content/Context;", "schoolList", "",
        "Lyanxizao/dzxw/vip/certification/data/SchoolInfo;", "getCount", "", "getItem", "position", "getItemId", "",
        "getView", "Landroid/view/View;", "convertView", "parent", "Landroid/view/ViewGroup;", "onClick", "", "v",
        "refreshData", "", "OnItemClickListener", "ViewHolder", "app_release"},
   k = 1,
   mv = {1, 1, 15}
)
public final class SchoolNameAdapter extends BaseAdapter implements View.OnClickListener {
   public final List<SchoolInfo> schoolList;
   @NotNull
   public final Context context;
   public final OnItemClickListener onItemClickListener;

   @Override
   public int getCount() {
      return this.schoolList.size();
   }

   @Override
   @Nullable
   public View getView(int position, @Nullable View view, @Nullable ViewGroup parent) {
      SchoolNameAdapter.ViewHolder viewHolder = null;
      if (view == null) {
         view = View.inflate(this.context, R.layout.item_school_search, null);
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         viewHolder = new ViewHolder(view);
         view.setTag(viewHolder);
      } else {
         Object data = view.getTag();
         if (!(data instanceof ViewHolder)) {
            data = null;
         }
         viewHolder = (SchoolNameAdapter.ViewHolder)data;
      }

      if (viewHolder != null) {
         viewHolder.getTextView().setTag(R.id.position, position);
         viewHolder.getTextView().setOnClickListener(this);
         SchoolInfo schoolData = this.getItem(position);
         if (schoolData != null) {
            viewHolder.getTextView().setText(schoolData.getUnivName());
         }
      }

      return view;
   }

   @Override
   public void onClick(@Nullable View v) {
      if (v != null) {
         Object tag = v.getTag(R.id.position);
         if (!(tag instanceof Integer)) {
            tag = null;
         }

         Integer positionTag = (Integer)tag;
         if (positionTag != null) {
            int position = positionTag;
            this.onItemClickListener.onItemClick(this.getItem(position));
         }
      }

   }

   public final void refreshData(@NotNull List<SchoolInfo> schoolList) {
      Intrinsics.checkParameterIsNotNull(schoolList, "schoolList");
      if (!this.schoolList.isEmpty()) {
         this.schoolList.clear();
      }

      this.schoolList.addAll(schoolList);
      this.notifyDataSetChanged();
   }

   @Override
   @Nullable
   public SchoolInfo getItem(int position) {
      return position > -1 && position < this.schoolList.size() ? this.schoolList.get(position) : null;
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @NotNull
   public final Context getContext() {
      return this.context;
   }

   public SchoolNameAdapter(@NotNull Context context, @NotNull OnItemClickListener onItemClickListener) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
      this.context = context;
      this.onItemClickListener = onItemClickListener;
      this.schoolList = new ArrayList<>();
   }

   public interface OnItemClickListener {
      void onItemClick(@Nullable SchoolInfo schoolData);
   }

   public static final class ViewHolder {
      @NotNull
      public final View rootView;
      @NotNull
      public final TextView textView;

      @NotNull
      public final View getRootView() {
         return this.rootView;
      }

      @NotNull
      public final TextView getTextView() {
         return this.textView;
      }

      public ViewHolder(@NotNull View view) {
         super();
         Intrinsics.checkParameterIsNotNull(view, "view");
         this.rootView = view;
         View found = this.rootView.findViewById(R.id.tv_school_name);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tv_school_name)");
         this.textView = (TextView)found;
      }
   }
}
