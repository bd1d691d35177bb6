package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.view.MyDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Query form with a date, spinners for company, bus and road, and a select button. Only the
 * company spinner gets an adapter here.
 */
public class CompleteBusFragment extends Fragment {
    private View rootView = null;
    Activity activity = null;
    private MyApplication application;
    TextView timeText;
    Spinner companySpinner, busSpinner, roadSpinner;
    private Button selectButton;
    /**
     * The date is printed as year-month-day with zero padding, and the text starts at today's
     * date.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    MyDialogFragment dialogFragment;

    List<String[]> queryArgs;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.waitingbus_layout, container, false); // 关联布局文件
        application = (MyApplication) getActivity().getApplication();
        initViews();
        bindListeners();
        return rootView;
    }

    private void initViews() {
        timeText = (TextView) rootView.findViewById(R.id.change_time_text);
        timeText.setText(dateFormat.format(new Date()));
        companySpinner = (Spinner) rootView.findViewById(R.id.spincompany);
        busSpinner = (Spinner) rootView.findViewById(R.id.spinbus);
        roadSpinner = (Spinner) rootView.findViewById(R.id.spinroad);
        selectButton = (Button) rootView.findViewById(R.id.btnselect);
        String[] companyItems = getResources().getStringArray(R.array.spincompany);

        ArrayAdapter<String> selectAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, companyItems);
        selectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        companySpinner.setAdapter(selectAdapter);
    }

    private void bindListeners() {
        // The listeners receive this fragment, so they can use its views and fields.
        timeText.setOnClickListener(new ShowDialogClickListener(this));
        companySpinner.setOnItemSelectedListener(new CompanySpinnerListener(this));
        selectButton.setOnClickListener(new CompleteBusClickListener(this));
    }
}
