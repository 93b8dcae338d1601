/*
 * Inflates the third "next" tab's layout and copies the ad-ID preferences into fields, in the same
 * steps as the other two tabs. Nothing is added to the banner container it finds, and toString
 * returns a fixed label.
 */
package com.valvatec.newfor.picsart.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvatec.newfor.picsart.R;

public class TabNextThirdFragment extends Fragment{
    String APP_ID,BANNER,INTERSTITIAL,VID,NATIVE;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because no parent is given, the root view's layout_ attributes are dropped until the
        // view is attached to a parent.
        View view =  inflater.inflate(R.layout.fragment_tab_next_third,null);

        String fileName = "file_admob";
        SharedPreferences prefs = getActivity().getSharedPreferences(fileName,Context.MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID","");

        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");

        LinearLayout adslyout_banner_fragment_1 = view.findViewById(R.id.adslyout_banner_fragment_1);




        return view;
    }

    @Override
    public String toString() {
        // Unlike the other two tabs, this label starts with a capital letter.
        return "Next 3";
    }
}
