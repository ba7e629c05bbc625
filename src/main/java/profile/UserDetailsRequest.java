/*
 * Assembles the profile-edit body from the other profile classes. Each setter stores one part, and
 * Gson serializes the parts under the keys in the annotations, with lists for addresses, contacts,
 * phones and preferences. The lists are kept as the references passed in, so later changes to a
 * caller's list show up in the body.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import payment.model.StatusObject;

/**
 * Body of EDIT_USER_DETAILS: the whole user profile (names, addresses, contacts, phones, preferences).
 */
public class UserDetailsRequest {

    @Expose
    @SerializedName("addressLookup")
    private AddressLookup addressLookup;

    @Expose
    @SerializedName("addresses")
    private List<AddressDetail> addresses;

    @Expose
    @SerializedName("contacts")
    private List<ContactDetail> contacts;

    @Expose
    @SerializedName("name")
    private NameRequest name;

    @Expose
    @SerializedName("phones")
    private List<PhoneDetail> phones;

    @Expose
    @SerializedName("preferences")
    private List<PreferenceDetail> preferences;

    /**
     * The auth info reuses payment.model.StatusObject, the same type the delete-payment-account
     * response reads its status from.
     */
    @Expose
    @SerializedName("authInfo")
    private StatusObject authInfo;

    /**
     * Unlike the payment requests, which send the channel under "requester", this body uses the
     * key "channelCode".
     */
    @Expose
    @SerializedName("channelCode")
    private String channelCode;

    public void setAddressLookup(AddressLookup addressLookup) {
        this.addressLookup = addressLookup;
    }

    public void setAddresses(List<AddressDetail> addresses) {
        this.addresses = addresses;
    }

    public void setContacts(List<ContactDetail> contacts) {
        this.contacts = contacts;
    }

    public void setName(NameRequest name) {
        this.name = name;
    }

    public void setPhones(List<PhoneDetail> phones) {
        this.phones = phones;
    }

    public void setPreferences(List<PreferenceDetail> preferences) {
        this.preferences = preferences;
    }

    public void setAuthInfo(StatusObject authInfo) {
        this.authInfo = authInfo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
