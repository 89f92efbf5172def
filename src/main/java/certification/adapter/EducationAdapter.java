package certification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.data.EducationInfo;

@Metadata(
   bv = {1, 0, 3},
   d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002:\u0002\"#B\u001f\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010\u0011\u001a\u00020\u0010H\u0016J\u0012\u0010\u0012\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0013\u001a\u00020\u0010H\u0016J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0013\u001a\u00020\u0010H\u0016J\n\u0010\u0016\u001a\u0004\u0018\u00010\u000eH\u0002J&\u0010\u0017\u001a\u0004\u0018\u00010\u00182\u0006\u0010\u0013\u001a\u00020\u00102\b\u0010\u0019\u001a\u0004\u0018\u00010\u00182\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0016J\u0012\u0010\u001c\u001a\u00020\u001d2\b\u0010\u001e\u001a\u0004\u0018\u00010\u0018H\u0016J\u0014\u0010\u001f\u001a\u00020\u001d2\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u000e0!J\u000e\u0010\u000f\u001a\u00020\u001d2\u0006\u0010\u0013\u001a\u00020\u0010R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006$",
   d2 = {"Lyanxizao/dzxw/vip/certification/adapter/EducationAdapter;",
        "Landroid/widget/BaseAdapter;", "Landroid/view/View$OnClickListener;", "context", "Landroid/content/Context;",
        "onItemClickListener", "Lyanxizao/dzxw/vip/certification/adapter/EducationAdapter$OnItemClickListener;",
        "isClickable", "",
        "(Landroid/content/Context;Lyanxizao/dzxw/vip/certification/adapter/EducationAdapter$OnItemClickListener;Z)V",
        "getContext", "()Landroid/content/Context;", "educationList", "",
        "Lyanxizao/dzxw/vip/certification/data/EducationInfo;", "selectPosition", "", "getCount", "getItem", "position",
        "getItemId", "", "getSelectData", "getView", "Landroid/view/View;", "convertView", "parent",
        "Landroid/view/ViewGroup;", "onClick", "", "v", "refreshData", "eduList", "", "OnItemClickListener",
        "ViewHolder", "app_release"},
   k = 1,
   mv = {1, 1, 15}
)
public final class EducationAdapter extends BaseAdapter implements View.OnClickListener {
   @NotNull
   public final Context context;
   public int selectPosition;
   public final List<EducationInfo> educationList;
   public final boolean isClickable;
   public final OnItemClickListener onItemClickListener;

   // Default-argument bridge: bit 2 of the mask selects isClickable = true
   public EducationAdapter(Context context, OnItemClickListener onItemClickListener, boolean isClickable, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, onItemClickListener, (defaultsMask & 4) != 0 ? true : isClickable);
   }

   private final EducationInfo getSelectData() {
      return this.getItem(this.selectPosition);
   }

   public final void setSelectPosition(int position) {
      this.selectPosition = position;
      this.notifyDataSetChanged();
   }

   @NotNull
   public final Context getContext() {
      return this.context;
   }

   @Override
   public int getCount() {
      return this.educationList.size();
   }

   @Override
   @Nullable
   public View getView(int position, @Nullable View view, @Nullable ViewGroup parent) {
      EducationAdapter.ViewHolder viewHolder = null;
      if (view == null) {
         view = View.inflate(this.context, R.layout.item_cert_edu, null);
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         viewHolder = new ViewHolder(view);
         view.setTag(viewHolder);
      } else {
         Object data = view.getTag();
         if (!(data instanceof ViewHolder)) {
            data = null;
         }
         viewHolder = (EducationAdapter.ViewHolder)data;
      }

      if (viewHolder != null) {
         viewHolder.getTextView().setTag(R.id.position, position);
         if (this.isClickable) {
            viewHolder.getTextView().setOnClickListener(this);
         }

         viewHolder.getTextView().setSelected(position == this.selectPosition);
         EducationInfo infoData = this.getItem(position);
         if (infoData != null) {
            viewHolder.getTextView().setText(infoData.getText());
         }
      }

      return view;
   }

   // Clicking the selected item again clears the selection
   @Override
   public void onClick(@Nullable View v) {
      if (v != null) {
         Object positionTag = v.getTag(R.id.position);
         Integer position = (Integer)(positionTag instanceof Integer ? positionTag : null);
         if (position != null) {
            int current = this.selectPosition;
            this.selectPosition = current == position ? -1 : position;
            this.notifyDataSetChanged();
            this.onItemClickListener.onItemClick(this.getSelectData());
         }
      }
   }

   public final void refreshData(@NotNull List<EducationInfo> eduList) {
      Intrinsics.checkParameterIsNotNull(eduList, "eduList");
      if (!this.educationList.isEmpty()) {
         this.educationList.clear();
      }

      this.educationList.addAll(eduList);
      this.notifyDataSetChanged();
   }

   @Override
   @Nullable
   public EducationInfo getItem(int position) {
      return position > -1 && position < this.educationList.size() ? this.educationList.get(position) : null;
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   public EducationAdapter(@NotNull Context context, @NotNull OnItemClickListener onItemClickListener, boolean isClickable) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
      this.context = context;
      this.onItemClickListener = onItemClickListener;
      this.isClickable = isClickable;
      this.educationList = new ArrayList<>();
      this.selectPosition = -1;
   }

   public interface OnItemClickListener {
      void onItemClick(@Nullable EducationInfo eduData);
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
         View found = this.rootView.findViewById(R.id.tv_edu);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tv_edu)");
         this.textView = (TextView)found;
      }
   }
}
