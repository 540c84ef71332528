// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (library not served).
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.a.j;

public interface c_2 {

    void onRefresh(j refreshLayout);
}
