/*
 * Pages the transaction history into five tabs. Each tab is a TranscationHistoryFragment built
 * with a filter key, such as DEPOSIT, and a display label. getItem and getPageTitle map positions
 * 0 to 4 in the same order, and getCount must stay in step with both.
 */
package com.norvodex.kuppi.adpaters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvodex.kuppi.fragment.TranscationHistoryFragment;
import com.norvodex.kuppi.models.Transaction;

import java.util.ArrayList;

public class TranscationAdapter extends FragmentPagerAdapter {
    private ArrayList<Transaction> arrListQuery = new ArrayList<>();

    public TranscationAdapter(FragmentManager fm, ArrayList<Transaction> transactions) {
        super(fm);
        this.arrListQuery =  transactions;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so
        // each page is created once per FragmentManager; any position above 4 falls through to
        // null.
        if (i == 0) {
            return TranscationHistoryFragment.newInstance("ALL","All");
        } else if (i == 1) {
            return TranscationHistoryFragment.newInstance("WINNING_AMOUNT","Winnings");
        } else if (i == 2) {
            return TranscationHistoryFragment.newInstance("DEPOSIT","Deposit");
        } else if (i == 3) {
            return TranscationHistoryFragment.newInstance("WITHDRAW_REQUEST","Withdraw");
        } else if(i==4){
            return TranscationHistoryFragment.newInstance("BONUS","BONUS");
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            // The first title has a trailing space, and the fifth tab is titled "Bonus" while its
            // fragment label is "BONUS".
            return "All ";
        } else if (position == 1) {
            return "Winnings";
        } else if (position == 2) {
            return "Deposit";
        } else if (position == 3) {
            return "Withdraw";
        }else if(position==4){
            return "Bonus";
        }
        return null;
    }

    @Override
    public int getCount() {
        // Equals the highest position handled above plus one; raising it without adding a case
        // makes getItem return null for the new page.
        return 5;
    }

}
