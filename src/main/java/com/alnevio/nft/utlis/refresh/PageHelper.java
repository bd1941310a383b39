package com.alnevio.nft.utlis.refresh;

import java.util.List;

/**
 * Keeps the page a paged list asks for (pages count from 1) and routes each answer to its
 * listener: a first page replaces the list, a later page is appended, and an empty answer is
 * "no data at all" on page 1 and "no more pages" after it.
 */
public class PageHelper<T> {
    private int currentPage = 1;
    private final OnPageListener<T> listener;

    public PageHelper(OnPageListener<T> listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void resetPage() {
        currentPage = 1;
    }

    public void nextPage() {
        currentPage++;
    }

    public void handleResult(List<T> list) {
        if (list == null || list.isEmpty()) {
            if (currentPage == 1) listener.onEmptyData();
            else listener.onLoadCompleted();
        } else if (currentPage == 1) {
            listener.onFirstPageData(list, currentPage);
        } else {
            listener.onNextPageData(list);
        }
    }

    public interface OnPageListener<T> {
        void onEmptyData();

        void onLoadCompleted();

        void onFirstPageData(List<T> data, int page);

        void onNextPageData(List<T> data);
    }
}
