/*
 * Feeds a list of Score entries to a list view, one row per entry in list order; each row is
 * inflated from score_row once and then reused when the list passes it back as convertView.
 */
package com.torvilia.assets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvilia.quizgame.R;

import java.util.List;

public class ScoreListAdapter extends BaseAdapter {
    private List<Score> listScores;
    private Context context;
    
    public ScoreListAdapter(Context context, List<Score> listScores ) {
        this.context = context;
        this.listScores = listScores;
    }
    public int getCount() {
        return listScores.size();
    }
    public Object getItem(int pos) {
        return listScores.get(pos);    
    }
    public long getItemId(int pos) {
        // The position doubles as the id, so ids change if the list is reordered.
        return pos;
    }
    public View getView(int pos, View convertView, ViewGroup parent) {
    	
    	Score score = listScores.get(pos);
    	String gameTime = score.getGameTime();
        // Inflation happens only when no recycled row is given; a reused row keeps its views, and
        // only their texts are set again below.
        if (convertView == null) {                        
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.score_row, null);
        }        
        TextView tEmail = (TextView) convertView.findViewById(R.id.FirstName);
        tEmail.setText(score.getEmail());        
        TextView tGameTime = (TextView) convertView.findViewById(R.id.phone);
        tGameTime.setText(gameTime);
        TextView tScore = (TextView) convertView.findViewById(R.id.py);
        tScore.setText(score.getScore());                

        return convertView;
    }
    
    /**
     * Maps kind codes 1, 2 and 3 to fixed labels and any other code, including 0 or negatives, to
     * a fallback label.
     */
    public String getKind(int kind) {
    	String rs = "";
    	switch (kind) {
        case 1:
        	rs = "家庭";
            break;
        case 2:
        	rs = "手机";
            break;
        case 3:
        	rs = "公司";
            break;
        default:
        	rs = "其它";
            break;
    	}
    	return rs;
    }
}
