/*
 * Binds a list of ResultDetailDs records to list rows, showing each record's heading and expected
 * date. The list and Context come in through the constructor and are kept as given. getCount,
 * getItem and getView all index into that same list, so row positions are list indices.
 */
package campus.pk.eighthresult.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import campus.pk.eighthresult.DataStructures.ResultDetailDs;
import campus.pk.eighthresult.R;

import java.util.ArrayList;

public class Adapter_OldResults extends BaseAdapter {

    private ArrayList<ResultDetailDs> myDataList;
    private Context context;

    public Adapter_OldResults(ArrayList<ResultDetailDs> myDataList, Context context) {
        this.myDataList = myDataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return myDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return myDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from custom_adapter_old_results with no parent view, and
        // both text views are looked up inside that row.
        View view = View.inflate(context, R.layout.custom_adapter_old_results, null);

        TextView tvBoardName = (TextView) view.findViewById(R.id.tv_board_name);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);

        tvBoardName.setText(myDataList.get(position).getHeading());
        tvDate.setText(myDataList.get(position).getExpectedDate());
        return view;
    }
}
