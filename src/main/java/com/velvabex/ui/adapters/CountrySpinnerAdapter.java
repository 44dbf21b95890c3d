/*
 * Backs a country spinner. The closed spinner shows a flag and phone code, and the open drop-down
 * also shows the country name. Both views are inflated from the activity's layout inflater and
 * reuse recycled rows through a ViewHolder kept in the view's tag. Each bind decodes the flag PNG
 * from the app's assets through loadFlag, which falls back to a placeholder image. getItem and
 * getCountry return null for an index outside the list instead of throwing.
 */
package com.velvabex.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.models.Country;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CountrySpinnerAdapter extends ArrayAdapter {

    private List<Country> countries;
    private Activity activity;

    public CountrySpinnerAdapter(Activity activity, int resource, List<Country> objects) {
        // country_name_text is the text view the base ArrayAdapter fills, and the same list
        // reference is kept here in countries.
        super(activity, resource, R.id.country_name_text, objects);
        countries = objects;
        this.activity = activity;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null root the attach flag has no effect, and layout params from the XML root
            // are not applied.
            convertView = activity.getLayoutInflater().inflate(R.layout.country_spinnerlist_item, null, true);
            holder = new ViewHolder();
            holder.flag = ButterKnife.findById(convertView, R.id.flag_icon);
            holder.codeText = ButterKnife.findById(convertView, R.id.country_code_text_view);
            // The tag carries the holder, so a recycled convertView skips the findById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The flag is opened and decoded again on every bind, including for recycled rows.
        holder.flag.setImageBitmap(loadFlag(countries.get(position).getNaFlags(), activity));
        holder.codeText.setText(countries.get(position).getCodePhoneNumber().toString());
        return convertView;
    }

    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        ViewHolder holder;
        if (cnvtView == null) {
            cnvtView = activity.getLayoutInflater().inflate(R.layout.country_spinner_item, null, true);
            holder = new ViewHolder();
            holder.nameText = ButterKnife.findById(cnvtView, R.id.country_name_text);
            holder.flag = ButterKnife.findById(cnvtView, R.id.flag_icon);
            holder.codeText = ButterKnife.findById(cnvtView, R.id.country_code_text_view);
            cnvtView.setTag(holder);
        } else {
            holder = (ViewHolder) cnvtView.getTag();
        }
        Country country = getCountry(position);
        // country is null only when the index is out of range or the list is null, and then the
        // reused view keeps whatever it last showed.
        if (country != null) {
            holder.flag.setImageBitmap(loadFlag(country.getNaFlags(), activity));
            holder.nameText.setText(country.getNameCountry());
            holder.codeText.setText(country.getCodePhoneNumber());
        }
        return cnvtView;
    }


    /**
     * Loads a flag picture from the "flags" assets folder.
     *
     * @param flag     - flag file name without extension
     * @param _context - for loading
     * @return - the flag picture, or the placeholder if the flag is missing
     */
    private Bitmap loadFlag(String flag, Context _context) {
        // For example, a flag value of "fr" gives the path "flags/fr.png".
        String path = "flags/" + flag + ".png";
        InputStream inputStream = null;
        AssetManager assetManager = _context.getAssets();
        try {
            inputStream = assetManager.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed open leaves inputStream null, so the placeholder from the assets root is tried
        // next.
        if (inputStream == null) {
            // we have a flag placeholder in our assets
            try {
                inputStream = assetManager.open("2753.png");
            } catch (IOException e) {
                // Ok, something wrong with our assets and we are doomed
                e.printStackTrace();
            }
        }
        // The result can be null if decoding fails, and the image view then gets a null bitmap.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    public Country getCountry(int index) {
        // The index is checked on both ends so that spinner lookups outside the list give null
        // rather than an exception.
        return index >= 0 && countries != null && index < countries.size() ? countries.get(index) : null;
    }

    static class ViewHolder {
        TextView codeText;
        ImageView flag;
        TextView nameText;
    }

    @Override
    public Object getItem(int position) {
        return getCountry(position);
    }
}
