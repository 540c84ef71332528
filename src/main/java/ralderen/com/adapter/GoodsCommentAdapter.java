/*
 * Lists goods comments in a ListView, showing each comment's text with a masked phone number as
 * the author. getView reuses a tag-held HodleView, and setViewDate fills it from getItem.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.CommentGoodsEntity;

import java.util.List;

public class GoodsCommentAdapter extends BaseAdapter {
    private Context context;

    //数据==============================
    private List<CommentGoodsEntity> list;
    private BitmapUtils bitmapUtils;
    public GoodsCommentAdapter(Context context, List<CommentGoodsEntity> list) {
        this.context = context;
        this.list = list;
        bitmapUtils = new BitmapUtils(context);
    }

    class HodleView {
        TextView  title;
        TextView user;
    }
    private void setViewDate(HodleView hodle,int position){
        CommentGoodsEntity commentGoodsEntity=getItem(position);
        hodle.title.setText(commentGoodsEntity.getInfo());
        if (commentGoodsEntity.getMobile()!=null){
            // Keeps the first three characters and those at indexes 9 and 10, and masks the rest,
            // so "12345678901" becomes "123* **** *01". The number must have at least 11
            // characters, or substring throws.
            String user_name=new String(commentGoodsEntity.getMobile().substring(0,3)+ "* **** *"+commentGoodsEntity.getMobile().substring(9,11));
            hodle.user.setText(""+user_name);
        }else {
            // A null mobile shows a generic user label instead of a masked number.
            hodle.user.setText("乐购用户");
        }


    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public CommentGoodsEntity getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HodleView hodleView=null;
        if (convertView==null){
            hodleView=new HodleView();
            convertView= LayoutInflater.from(context).inflate(R.layout.layout_comment_item,parent,false);

            hodleView.title=(TextView)convertView.findViewById(R.id.comment_conent);
            hodleView.user=(TextView)convertView.findViewById(R.id.user_id);

            convertView.setTag(hodleView);
        }else {
            hodleView=(HodleView)convertView.getTag();
        }
        setViewDate(hodleView,position);
        return convertView;
    }
}
