/*
 * Builds pager pages through the abstract createPage hook. instantiateItem adds the returned view
 * to the pager and hands back that same view as the page key, so isViewFromObject compares by
 * identity and destroyItem removes it.
 */
package com.velvabex.ui;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPagerAdapter extends PagerAdapter {


  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final ViewPager pageContainer = (ViewPager) container;
    final View page = createPage(position, pageContainer);
    pageContainer.addView(page);
    return page;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    final View view = (View) object;
    container.removeView(view);
  }

  public abstract View createPage(int position, ViewPager pageContainer);

}
