/*
 * Lists addresses as single lines of text in a RecyclerView and reports the tapped one to a
 * listener. Binding replaces each null or empty address part with an empty string, shortens the
 * zip through formatZip, and hands the parts to the holder, which keeps them for its click handler
 * and joins them with commas for display.
 */
package account.dashboard;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;

import app.address.verify.Address;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private ArrayList<Address> addresses;
    private Context context;
    private AddressAdapter.OnAddressClickListener listener;
    /**
     * Keeps the given list by reference; the listener may be null, in which case taps are ignored.
     */
    public AddressAdapter(ArrayList<Address> addresses, Context mContext, AddressAdapter.OnAddressClickListener listener){
        this.addresses=addresses;
        this.context=mContext;
        this.listener=listener;

    }
    /**
     * True only for a non-null string with at least one character, so a string of spaces counts as
     * non-empty.
     */
    public boolean isNonEmpty(String string){
        return string!=null && !string.isEmpty();
    }
    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_address_view, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {

        Typeface myCustomFontNavBold = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface myCustomFontNavReg = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        holder.addressText.setTypeface(myCustomFontNavReg);
        String add1="";
        String add2="";
        String city="";
        String state="";
        String zip="";
        String country="";
        // Each part is normalised so that bind and formatZip never see null; the country is passed
        // along but never displayed.
        add1=isNonEmpty(addresses.get(position).getAddressLine1()) ? (addresses.get(position).getAddressLine1()) : "";
        add2=isNonEmpty(addresses.get(position).getAddressLine2()) ? (addresses.get(position).getAddressLine2()) : "";
        city=isNonEmpty(addresses.get(position).getCity()) ? (addresses.get(position).getCity()) : "";
        state=isNonEmpty(addresses.get(position).getState()) ? (addresses.get(position).getState()) : "";
        zip=isNonEmpty(addresses.get(position).getZip()) ? (addresses.get(position).getZip()) : "";
        country=isNonEmpty(addresses.get(position).getCountry()) ? (addresses.get(position).getCountry()) : "";
        holder.bind(add1, city, state, formatZip(zip), country, add2);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }
    /**
     * Keeps at most the first five characters, then removes any hyphen, comma or period from them,
     * so "1-2345" becomes "1234", "12.3" becomes "123" and an empty string stays empty.
     */
    public String formatZip(String st){
        String simpleString = st;
        if(st.length()>=5) {
             simpleString = st.substring(0, 5);
        }

        simpleString = simpleString.replaceAll("[-,.]", "");
      return simpleString;
    }
    /* ViewHolder for Address View */
    public class AddressViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        String street;
        String zip;
        String city;
        String state;
        String country;
        String line2;
        TextView addressText;
        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            addressText = itemView.findViewById(R.id.tv_addrs);

        }
        void bind(String street, String city, String state, String zip, String country, String add2){
            this.street = street;
            this.city = city;
            this.zip = zip;
            this.state = state;
            this.country = country;
            this.line2=add2;
            if(!add2.isEmpty()) {
                addressText.setText(street + ", "+ add2 + ", " + city + ", " + state + ", "+ zip);
            }else{
                addressText.setText(street + ", " + city + ", " + state + ", " + zip);
            }

        }
        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onAddressSelected(street, city, state, zip, country, line2);
        }
    }

    public interface OnAddressClickListener {
        void onAddressSelected(String street, String city, String state, String zip, String country, String add2);
    }
}
