/*
 * Supplies the fixed view shown when a search has nothing to display. It only inflates its layout
 * and holds no state or logic.
 */
package cn.i4.mobile.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.i4.mobile.R;

public class SearchEmptyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_empty, container, false);
    }
}
