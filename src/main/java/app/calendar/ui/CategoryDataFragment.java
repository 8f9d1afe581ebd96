/*
 * Shows a list of calendar days passed in through the fragment arguments. onCreate reads the
 * "arrayList" and "tag" arguments into fields, and onCreateView inflates the data-binding layout.
 * onStart runs after both: it hides the empty view and sets a vertical layout manager. It then
 * either pops a "No data." alert when the list is empty, or attaches a CategoryAdapter when the
 * tag is "monthlywise" in any letter case. A null list or any other tag leaves the list without an
 * adapter.
 */
package app.calendar.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.adapter.CategoryAdapter;
import app.binding.CategoryDataBinding;
import app.model.CalendarDay;

public class CategoryDataFragment extends androidx.fragment.app.Fragment {

    /**
     * Set in onCreateView; onStart dereferences it, so it depends on the view having been created
     * before onStart runs.
     */
    public CategoryDataBinding binding;
    public ArrayList<CalendarDay>  items;
    public String tag="";

    public CategoryDataFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onStart() {
        super.onStart();
        binding.emptyState.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // Only a non-null empty list shows the alert; a null list falls to the else branch and
        // reaches the adapter only under the "monthlywise" tag.
        if(items != null && items.size() == 0){
            try
            {
                // getContext() can return null once the fragment is detached, so the dialog is
                // built only when it is non-null.
                if(getContext() != null){
                    Context context = getContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("No data.");
                    // The OK button needs no action of its own, because AlertDialog dismisses
                    // itself when a button is clicked.
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // Compared ignoring case, so "MonthlyWise" or "MONTHLYWISE" also attach the adapter.
            if(tag.equalsIgnoreCase("monthlywise")){

                CategoryAdapter adapter = new CategoryAdapter(getContext(),items);
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null){
            items = args.getParcelableArrayList("arrayList");
            // A missing "tag" key makes tag null, and the equalsIgnoreCase call in onStart() would
            // then throw.
            tag = args.getString("tag");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CategoryDataBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_category_data, container, false, null);
        return binding.getRoot();
    }
}
