/*
 * Shows every archived result held in StaticData.webData_resultsDetail.Archives as a list row.
 * When a row is tapped, the matching entry is read from that same list by its position. Six of its
 * string fields are copied into a Bundle, which is passed to a Dialog_OldResults shown as a
 * fragment dialog. The list is read at creation and again on each tap, so it must be filled before
 * this screen starts.
 */
package campus.pk.eighthresult.Activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import campus.pk.eighthresult.Adapters.Adapter_OldResults;
import campus.pk.eighthresult.DataStructures.ResultDetailDs;
import campus.pk.eighthresult.DataStructures.StaticData;
import campus.pk.eighthresult.Fragments.Dialog_OldResults;
import campus.pk.eighthresult.R;

/**
 * Start screen; lists the archived results in StaticData and shows a tapped one in Dialog_OldResults.
 */
public class Activity_OldResults extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_results);

        ListView listView = (ListView) findViewById(R.id.lv_old_results);
        // The adapter and the click handler share one Archives list, so a tapped position is an
        // index into it and the rows must stay in list order.
        listView.setAdapter(new Adapter_OldResults(StaticData.webData_resultsDetail.Archives, this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If Archives changed after the adapter was built, this index could point to a
                // different entry or fall outside the list.
                ResultDetailDs result = StaticData.webData_resultsDetail.Archives.get(position);
                Bundle args = new Bundle();
                // These string keys are the only way the values reach the dialog, so a renamed key
                // must also be renamed where the dialog reads it.
                args.putString("onlineLink", result.getOnlineLink());
                args.putString("name", result.getBoardInfo().getName());
                args.putString("note", result.getNote());
                args.putString("expectedDate", result.getExpectedDate());
                args.putString("heading", result.getHeading());
                args.putString("image", result.getClassImage());

                Dialog_OldResults dialog = new Dialog_OldResults();
                dialog.setArguments(args);
                // The tag names this dialog in the fragment manager, and the manager owns it from
                // here on.
                dialog.show(getSupportFragmentManager(), "oldResult");
            }
        });
    }
}
