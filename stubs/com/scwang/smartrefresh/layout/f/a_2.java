// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (library not served).
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.a.j;

public interface a_2 {

    void onLoadMore(j refreshLayout);
}
