/*
 * Renders one row per FormatsBean, each with a grades group and a formats group of chips, rebuilt
 * from the beans on every bind. A chip click edits the shared beans in place, reports the chip's
 * position and format_id to the optional ClickGradeOrSpe, and then rebinds all rows. The beans are
 * therefore the only state, and the views always follow them.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.FormatsBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsFormatBean;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The grades and formats of each item as chips: one of each can be selected, disabled ones can't.
 * A click selects the chip, tells the listener its position and id, then redraws, so flags the
 * listener changed show too.
 */
public class GoodsFormatAdapter extends RecyclerView.Adapter<GoodsFormatAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference, and chip clicks edit its beans in place, so the caller sees the
     * selections in its own list.
     */
    private final ArrayList<FormatsBean> list;
    private ClickGradeOrSpe clickGradeOrSpe;

    /**
     * Called after the selected flag has already moved. Grade chips go to onClickGrade and format
     * chips to onClickSpe, each with the chip's index in its group and its format_id.
     */
    public interface ClickGradeOrSpe {
        void onClickGrade(int gradePos, int idList);

        void onClickSpe(int formatPos, int idList);
    }

    public GoodsFormatAdapter(Context context, ArrayList<FormatsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickGradeOrSpe(ClickGradeOrSpe clickGradeOrSpe) {
        this.clickGradeOrSpe = clickGradeOrSpe;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods_format, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        fill(holder.grades, list.get(position).getGrade(), true);
        fill(holder.formats, list.get(position).getFormat(), false);
    }

    private void fill(FlowLayout layout, List<GoodsFormatBean> beans, boolean grade) {
        // Rows are recycled, so old chips are dropped before the beans are drawn again; otherwise
        // chips would pile up on each rebind.
        layout.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            GoodsFormatBean bean = beans.get(i);
            TextView chip = (TextView) LayoutInflater.from(context).inflate(R.layout.item_format_chip, layout, false);
            chip.setText(bean.getFormat_name());
            chip.setSelected(bean.getSelected() == 1);
            chip.setEnabled(!bean.isDisabled());
            final int pos = i;
            chip.setOnClickListener(v -> {
                // Clears only this group's list, so choosing a grade leaves the chosen format
                // alone, and the other way round.
                for (GoodsFormatBean other : beans) {
                    other.setSelected(0);
                }
                bean.setSelected(1);
                // The selection changes even with no listener set. For example, the third format
                // chip calls onClickSpe(2, its format_id).
                if (clickGradeOrSpe != null && grade) {
                    clickGradeOrSpe.onClickGrade(pos, bean.getFormat_id());
                } else if (clickGradeOrSpe != null) {
                    clickGradeOrSpe.onClickSpe(pos, bean.getFormat_id());
                }
                // Rebinds every row, so changes the listener made to any bean also show.
                notifyDataSetChanged();
            });
            layout.addView(chip);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FlowLayout grades;
        final FlowLayout formats;

        Holder(View itemView) {
            super(itemView);
            grades = itemView.findViewById(R.id.item_format_grade_fl);
            formats = itemView.findViewById(R.id.item_format_format_fl);
        }
    }
}
