/*
 * Shows the fixed error layout fragment_ph_error, with no bound fields or event handling; the two
 * hooks only give BaseFragment a PayStore and a PayActionsCreator built on its dispatcher.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.PayStore;

public class PhysicalErrFragment extends BaseFragment<PayActionsCreator, PayStore>
{
    /**
     * Android recreates fragments through a public no-argument constructor, so it must stay.
     */
    public PhysicalErrFragment()
    {
    }

    public static PhysicalErrFragment newInstance()
    {
        return new PhysicalErrFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_ph_error, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected PayStore createStore(Dispatcher dispatcher)
    {
        return new PayStore(dispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher)
    {
        return new PayActionsCreator(dispatcher);
    }
}
