package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

/**
 * Stand-in for com.bigkoo:convenientbanner's ConvenientBanner, which isn't served: a horizontal
 * RecyclerView that pages one item at a time (PagerSnapHelper) over the given items, each shown by
 * a Holder from the creator; reports the settled page and taps.
 */
public class ConvenientBanner<T> extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private CBViewHolderCreator creator;
    private List<T> datas;
    private OnPageChangeListener onPageChangeListener;
    private OnItemClickListener onItemClickListener;
    private int currentPage = 0;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (onPageChangeListener != null) onPageChangeListener.onScrollStateChanged(rv, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                View snap = snapHelper.findSnapView(layoutManager);
                int page = snap == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snap);
                if (page != RecyclerView.NO_POSITION && page != currentPage) {
                    currentPage = page;
                    if (onPageChangeListener != null) onPageChangeListener.onPageSelected(page);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (onPageChangeListener != null) onPageChangeListener.onScrolled(rv, dx, dy);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> items) {
        creator = holderCreator;
        datas = items;
        recyclerView.setAdapter(new PageAdapter());
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> setFirstItemPos(int position) {
        currentPage = position;
        recyclerView.scrollToPosition(position);
        return this;
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder<T>> {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return (Holder<T>) creator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder<T> holder, int position) {
            holder.updateUI(datas.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            // The count is exactly the list size, so the pages do not wrap around and positions
            // are the items' own indices. The library's banner loops by default, reporting a
            // multiple of the item count and mapping each position back to an item.
            return datas == null ? 0 : datas.size();
        }
    }
}
