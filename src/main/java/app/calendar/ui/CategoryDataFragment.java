package app.calendar.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.adapter.CategoryAdapter;
import app.binding.CategoryDataBinding;
import app.model.CalendarDay;

/**
 * Shows the list of days handed in through the arguments bundle under "arrayList" and "tag".
 */
public class CategoryDataFragment extends androidx.fragment.app.n_2 {

    public CategoryDataBinding binding;
    public ArrayList<CalendarDay>  items;
    public String tag="";

    public CategoryDataFragment() {
        // Required empty public constructor
    }

    @Override
    public final void F() {
        binding.emptyState.emptyView.setVisibility(View.GONE);
        h();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));


        // An empty list only gets a dialog; a null list falls through to the else branch, where no
        // adapter is set because tag decides that.
        if(items != null && items.size() == 0){
            try
            {
                // h() can return null once the fragment is detached, so the dialog is built only
                // when it is non-null.
                if(h() != null){
                    Context context = h();
                    b_2.a_2 builder = new b_2.a_2(context);
                    builder.a.e ="";
                    builder.a.g ="No data.";
                    builder.a.h = builder.a.a.getText(android.R.string.yes);
                    builder.a.i = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    };
                    builder.a.c = android.R.drawable.ic_dialog_alert;
                    b_2 alert = builder.a();
                    alert.show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // Only the "monthlywise" tag, matched ignoring case, gets an adapter; any other tag
            // leaves the list without one.
            if(tag.equalsIgnoreCase("monthlywise")){

                CategoryAdapter adapter = new CategoryAdapter(h(),items);
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
        Bundle args = g;
        if (args != null){
            items = args.getParcelableArrayList("arrayList");
            // A missing "tag" key makes tag null, and the equalsIgnoreCase call in F() would then
            // throw.
            tag = g.getString("tag");
        }
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CategoryDataBinding) androidx.databinding.c_2.c(inflater, R.layout.activity_category_data, container, false, null);
        return binding.h;
    }
}
