/*
 * Inflates the template fragment layout and binds its single text view through ButterKnife,
 * handing the returned unbinder to the base fragment. The presenter comes from the application's
 * component, and the fragment itself serves as the view. The third type parameter ties the
 * fragment to the template activity's view contract.
 */
package com.torbezo.nomadapp.ui.template.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.template.activity.TemplateActivityMVP;

public class TemplateFragment extends BaseFragment<TemplateFragmentMVP.View, TemplateFragmentMVP.Presenter<TemplateFragmentMVP.View>, TemplateActivityMVP.View>
        implements TemplateFragmentMVP.View {

    //<editor-fold desc="VIEWS">
    @BindView(R.id.fragment_main_text1)
    TextView fragmentMainText1;
//</editor-fold>

    //<editor-fold desc="LIFECYCLE">

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_template, container, false);
        // Binding runs on the inflated view before it is returned, so fragmentMainText1 is set by
        // the time onCreateView ends.
        setUnbinder(ButterKnife.bind(this, view));

        return view;

   }

    //</editor-fold>



    //<editor-fold desc="BASE">
    @Nullable
    @Override
    protected TemplateFragmentMVP.Presenter<TemplateFragmentMVP.View> createPresenter() {

        // requireContext throws when the fragment is not attached, so the presenter can only be
        // created while attached.
        return ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent()
                .getTemplateFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected TemplateFragmentMVP.View createView() {
        return this;
    }

    //</editor-fold>


}
