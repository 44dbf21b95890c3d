package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.models.Userable;
import com.velvabex.models.newapi.response.NimmedUser;
import com.velvabex.ui.adapters.UserAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NimTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full list of the users a screen shows only a few of (people around, those who nimmed a post).
 */
public class UserListActivity extends BaseActivity {

    private static final String USERS_KEY = "UserListActivity.USERS_KEY";

    @BindView(R.id.userList)
    RecyclerView userList;

    @BindView(R.id.title)
    NimTextView title;

    public static <T extends Parcelable & Userable> void start(Context context, ArrayList<T> users) {
        Intent starter = new Intent(context, UserListActivity.class);
        starter.putParcelableArrayListExtra(USERS_KEY, users);
        context.startActivity(starter);
    }

    public static void startWithNimmedUsers(Context context, ArrayList<NimmedUser> nimmedUsers) {
        start(context, nimmedUsers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);

        // A nimmed user is shown by its profile.
        List<User> users = new ArrayList<>();
        ArrayList<Parcelable> items = getIntent().getParcelableArrayListExtra(USERS_KEY);
        if (items != null) {
            for (Parcelable item : items) {
                users.add(item instanceof NimmedUser ? ((NimmedUser) item).getProfile() : (User) item);
            }
        }
        UserAdapter adapter = new UserAdapter(this);
        userList.setLayoutManager(new LinearLayoutManager(this));
        userList.setAdapter(adapter);
        adapter.setUsers(users);
    }

    void back() {
        finish();
    }
}
