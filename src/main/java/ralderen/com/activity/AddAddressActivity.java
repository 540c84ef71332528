/*
 * Serves two modes of one form, picked in initViewData from the intent: edit mode loads the stored
 * address through the presenter, whose answer comes back into setMyAddress, while add mode takes
 * the signed-in user as owner and hides the delete button. Clicks on back, save and delete reach
 * onClick through RxClickUtil, and save sends either an update or a new address depending on
 * whether id is set. The presenter closes the screen once the server accepts a save or a delete.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.persenter.AddAddressPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

/**
 * Adds a delivery address, or, when opened with "uid" (String) and "id" (int), edits or deletes
 * that one. The address list reloads when this screen closes.
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements View.OnClickListener {
    TextView title;
    TextView leftarrcow;
    EditText realname;
    EditText phone;
    EditText province;
    EditText city;
    EditText area;
    EditText address;
    EditText youbian;
    CheckBox status;
    TextView save;
    TextView delete;

    /**
     * Owner of the address: taken from the intent when editing, or the signed-in user's id turned
     * into a String when adding.
     */
    private String uid;
    /**
     * 0 while adding.
     */
    private int id;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        title = findViewById(R.id.title_id);
        leftarrcow = findViewById(R.id.left_arrcow);
        realname = findViewById(R.id.realname_id);
        phone = findViewById(R.id.phone_id);
        province = findViewById(R.id.province_id);
        city = findViewById(R.id.city_id);
        area = findViewById(R.id.area_id);
        address = findViewById(R.id.address_id);
        youbian = findViewById(R.id.youbian_id);
        status = findViewById(R.id.status_id);
        save = findViewById(R.id.save_id);
        delete = findViewById(R.id.delete_id);
        // Whether "id" is present, not its value, selects edit mode.
        if (intent.hasExtra("id")) {
            title.setText("编辑收货地址");
            uid = intent.getStringExtra("uid");
            // A missing or 0 value here would make save take the add path below.
            id = intent.getIntExtra("id", 0);
            persenter.getadsDetile(uid, id);
        } else {
            title.setText("添加收货地址");
            uid = String.valueOf(Modelhandler.getInstance().getUserId());
            // Nothing is stored yet, so there is nothing to delete.
            delete.setVisibility(View.GONE);
        }
    }

    @Override
    public AddAddressPresenter newPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(save, this);
        RxClickUtil.handleViewClick(delete, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.save_id:
                // id picks the request: for example, id 12 updates address 12, while 0 adds a new
                // one; the checkbox becomes status 1 when ticked, else 0.
                if (id != 0) {
                    persenter.setAddress(uid, id, status.isChecked() ? 1 : 0, text(province), text(city), text(area),
                            text(address), text(realname), text(phone), text(youbian));
                } else {
                    persenter.setAddressnew(text(province), text(city), text(area), text(address), text(realname),
                            text(phone), text(youbian), uid, status.isChecked() ? 1 : 0);
                }
                break;
            case R.id.delete_id:
                // Only the address id is sent; in add mode this button is hidden, so it cannot be
                // pressed with id 0.
                persenter.detelAddress(id);
                break;
        }
    }

    private String text(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Fills the form with the address being edited.
     */
    public void setMyAddress(MyAddressEntity entity) {
        realname.setText(entity.getRealname());
        phone.setText(entity.getPhone());
        province.setText(entity.getProvince());
        city.setText(entity.getCity());
        area.setText(entity.getArea());
        address.setText(entity.getAddress());
        youbian.setText(entity.getYoubian());
        // Any status other than 1 leaves the box unticked.
        status.setChecked(entity.getStatus() == 1);
    }
}
