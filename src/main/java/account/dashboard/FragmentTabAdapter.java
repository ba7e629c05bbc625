/*
 * Supplies a fixed set of fragments and their tab titles to a pager, in the order they were added.
 */
package account.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Appends to both lists together so each page index matches its title; getItem and
     * getPageTitle throw IndexOutOfBoundsException for a position outside them.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {return fragments.get(position);}

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
