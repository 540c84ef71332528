// Stand-in for youth Banner 1.4.x's OnBannerListener under its shortened name.
package com.youth.banner.a;

import com.youth.banner.listener.OnBannerListener;

public interface b_2 extends OnBannerListener {
}
