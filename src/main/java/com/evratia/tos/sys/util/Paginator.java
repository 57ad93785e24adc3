/*
 * Splits a total item count into fixed-size pages, built once in the constructor and then served
 * by iteration and getPageSize. Each page keeps a 1-based number, a zero-based start index and a
 * size. getSubList copies that range out of any list. Unless the last-fix flag is set, the final
 * page is cut down to the items left over. distinct is a separate static helper that removes
 * duplicates from a list.
 */
package com.evratia.tos.sys.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * <pre>
 * Paginator pg = Paginator.newPaginator(86, 7);
 * for(Page page : pg) {
 *     LOGGER.debug(page.toString());
 * }
 * </pre>
 * 
 * <strong>출력</strong>
 * <br/>
 * <pre>
 * PageImpl [pageNo=1, size=7, startIndex=0]
 * PageImpl [pageNo=2, size=7, startIndex=7]
 * PageImpl [pageNo=3, size=7, startIndex=14]
 * PageImpl [pageNo=4, size=7, startIndex=21]
 * PageImpl [pageNo=5, size=7, startIndex=28]
 * PageImpl [pageNo=6, size=7, startIndex=35]
 * PageImpl [pageNo=7, size=7, startIndex=42]
 * PageImpl [pageNo=8, size=7, startIndex=49]
 * PageImpl [pageNo=9, size=7, startIndex=56]
 * PageImpl [pageNo=10, size=7, startIndex=63]
 * PageImpl [pageNo=11, size=7, startIndex=70]
 * PageImpl [pageNo=12, size=7, startIndex=77]
 * PageImpl [pageNo=13, size=2, startIndex=84]
 * </pre>
 * 
 *
 */

public class Paginator implements Iterable<Paginator.Page> {
    
    /**
     * The last page is trimmed to the remaining count, as in the 86/7 example above, where page 13
     * has size 2.
     */
    public static final Paginator newPaginator(int tot, int numPerPage) {
    	return new Paginator(tot, numPerPage, false);
    }
    
    /**
     * With isLastFix true every page keeps numPerPage. For 86/7, page 13 has size 7 and end index
     * 90, so getSubList pads positions 86 to 90 with null.
     */
    public static final Paginator newPaginator(int tot, int numPerPage, boolean isLastFix) {
    	return new Paginator(tot, numPerPage, isLastFix);
    }
    
    /**
     * Duplicates are judged by equals and hashCode. Any list with duplicates is rebuilt in HashSet
     * iteration order, which can differ from the input order.
     */
    public static final <T> List<T> distinct(List<T> params) {
        Set<T> paramSet = new HashSet<T>(params.size());
        
        for (T param : params) {
            paramSet.add(param);
        }
        
        // Equal sizes mean nothing was dropped, so the argument itself is returned rather than a
        // copy.
        if (paramSet.size() == params.size()) {
            return params;
        }
        
        return new ArrayList<T>(paramSet);
    }
    
    private List<Page> pages;
    
    private Paginator(int tot, int numPerPage, boolean isLastFix) {
       this.pages = createPages(tot, numPerPage, isLastFix);
    }

    /**
     * Rounds the division up, so 86/7 = 12.28 gives 13 pages, and tot 0 gives no pages.
     */
    private int calcPageSize(int tot, int numPerPage) {
        float fTot = tot;
        float fNumPerPage = numPerPage;
        return (int) Math.ceil(fTot / fNumPerPage);
    }
    
    private List<Page> createPages(int tot, int numPerPage, boolean isLastFix) {
        List<Page> pages = new ArrayList<Page>();
        
        int pageSize = calcPageSize(tot, numPerPage);
        for (int i = 0; i < pageSize; i++) {
            Page page = createPage(i, numPerPage, pageSize, tot, isLastFix);
            pages.add(page);
        }
        
        return pages;
    }
    
    private Page createPage(int pageIndex, int numPerPage, 
            int pageSize, int tot, boolean isLastFix) {
        int pageNo = pageIndex + 1;
        // Page index 12 with 7 per page starts at 84.
        int startIndex = pageIndex * numPerPage;
        int size = numPerPage;
        
        if (isLastFix == false ) {
        	// 마지막 페이지의 경우 데이터 수에 맞춰줌
        	int remainedNum = tot - startIndex;
        	// Since the page count is rounded up, only the last page can hold fewer than
        	// numPerPage items. For example, 86 - 84 = 2.
        	if (remainedNum < numPerPage) {
        		size = remainedNum;
        	}
        }
        
        return new PageImpl(pageNo, startIndex, size);
    }
    
    public int getPageSize() {
    	return pages.size();
    }
    
    @Override
    public Iterator<Page> iterator() {
        return pages.iterator();
    }
    
    /**
     * Read-only view of one page, used through the iterator returned by Paginator.
     */
    public static interface Page {
        int getPageNo();
        int getSize();
        int getStartIndex();
        int getEndIndex();
        <T> List<T> getSubList(List<T> originList);
    }
    
    private static class PageImpl implements Page {
        private int pageNo;
        private int size;
        private int startIndex;
        
        public PageImpl(int pageNo, int startIndex, int size) {
            this.pageNo = pageNo;
            this.size = size;
            this.startIndex = startIndex;
        }
        
        @Override
        public int getPageNo() {
            return pageNo;
        }
        @Override
        public int getSize() {
            return size;
        }
        @Override
        public int getStartIndex() {
            return startIndex;
        }
        @Override
        public int getEndIndex() {
            // The end index is inclusive: start 84 with size 2 ends at 85.
            return startIndex + size - 1;
        }
        
        @Override
        public <T> List<T> getSubList(List<T> originList) {
            List<T> subList = new ArrayList<T>(size);
            int endIndex = getEndIndex();
            int originSize = originList.size();
            
            // Walks the inclusive range from start to end. Positions at or past the list's size
            // add null, so the result always holds exactly size elements.
            for (int i = startIndex; i <= endIndex; i++) {
                if (i < originSize) {
                    subList.add(originList.get(i));    
                } else {
                    subList.add(null);
                }
            }
            
            return subList;
        }
        
        @Override
        public String toString() {
            return "PageImpl ["
                + "pageNo=" + pageNo + ", "
                + "size=" + size + ", "
                + "startIndex=" + startIndex
                + "]";
        }
    }
}
