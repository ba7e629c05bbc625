/*
 * Shows the user's saved payment accounts in a list and routes the two ways off this screen:
 * swiping an item opens a delete-confirmation screen, and the add button opens the add-account
 * screen. onCreateView binds the views, reads the account id, account number, page type and
 * vehicle number from the arguments, and asks the presenter to load accounts. showPaymentAccounts
 * then refills the shared paymentMethods list and rebuilds the recycler. The page type picks which
 * activity container each new screen replaces. Back navigation, by key or arrow, resets two static
 * AppConfig flags and empties the back stack.
 */
package com.welvavan.makepayment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.checkingscreen.AddChekingScreenFragment;
import com.welvavan.editordeletepayment.ConfirmDeletePaymentMethodScreen;

import app.config.AppConfig;
import app.format.SwipeActionListener;
import app.format.SwipeDeleteCallback;
import app.payment.PaymentAccount;
import payment.screen.PaymentAccountPresenter;
import payment.screen.PaymentMethodAdapter;
import payment.screen.PaymentMethodView;
import payment.screen.ScreenNavigator;
import payment5.PaymentStatusResponse;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodFragment extends Fragment implements PaymentMethodView
{


    /**
     * Replaced with a new adapter each time setupRecyclerView runs, so it always wraps the current
     * paymentMethods list.
     */
    PaymentMethodAdapter adapter;
    @BindView(R.id.fragment_payment_account_text)
    TextView txt_fragment_payment_account_text;
    @BindView(R.id.left_arrow)
    ImageView imgBackToPaymentScreen;
    @BindView(R.id.screen_header_tv)
    TextView txt_screen_header;
    @BindView(R.id.fragment_payment_method_txt_header)
    TextView txt_fragment_payment_method_txt_header;
    @BindView(R.id.fragment_payment_method_recycler_v)
    RecyclerView recyclerView;
    @BindView(R.id.tv_payment_method_text_hint)
    TextView txt_tv_payment_method_text_hint;
    @BindView(R.id.fragment_method_successfull_ll)
    LinearLayout fragment_method_successfull_ll;
    @BindView(R.id.fragment_method_successfull_txt)
    TextView txt_fragment_method_successfull_txt;
    @BindView(R.id.fragment_payment_method_add_btn)
    Button btn_fragment_payment_method_add;

    /**
     * Fetched from the host activity right before each transaction rather than once, so it is only
     * valid while the fragment is attached.
     */
    public FragmentManager fragmentManager;

    View rootView;

    /**
     * Holds the host activity when it implements ScreenNavigator, otherwise null; it is handed to
     * the adapter as is.
     */
    public ScreenNavigator listener;
    private PaymentAccountPresenter presenter;

    /**
     * The list shared by the adapter, the swipe handler (which indexes into it) and the add button
     * (which serializes it); onCreateView may replace it with the arguments' list, which can be
     * null if that key is absent.
     */
    List<PaymentAccount> paymentMethods = new ArrayList<>();
    private Typeface typeface;
    private String accountId;
    private String accountNumber;
    /**
     * Rebuilt in setupRecyclerView; the item decoration reads this field at draw time, so it
     * always draws through the latest callback.
     */
    private SwipeDeleteCallback touchHelper = null;

    private boolean isLoaded = false;
    /**
     * Compared case-insensitively against the AppConfig page keys; while it is still the empty
     * default no branch matches, so swipes and the add button do nothing.
     */
    private String paymentType = "";
    private String vehicleNumber;


    /**
     * This screen ignores these PaymentMethodView callbacks; only showPaymentAccounts acts on
     * presenter results.
     */
    @Override
    public void showPaymentMethodsResult(String message, List<PaymentStatusResponse> response)
    {

    }

    /**
     * Refills the existing list object when there is one, and creates a list when the arguments
     * left it null. It then rebuilds the recycler so the new adapter, swipe handler and decoration
     * see the fresh items.
     */
    @Override
    public void showPaymentAccounts(String message, List<PaymentAccount> account)
    {
        if (paymentMethods != null)
        {
            paymentMethods.clear();
        } else
        {
            paymentMethods = new ArrayList<>();
        }

        paymentMethods.addAll(account);

        setupRecyclerView();

    }

    @Override
    public void showSuccess(Object object)
    {

    }

    @Override
    public void openActivityWithParcel(Context context, Class cls, String parcelName, Object obj)
    {

    }

    @Override
    public void showConfirmDialog(String title, String message, String button1, String button2)
    {

    }

    @Override
    public void showDialog(String title, String message, String button2)
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showMessage(String message)
    {

    }

    /**
     * If the cast fails the exception is swallowed, so the fragment still attaches with a null
     * navigator.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            listener = (ScreenNavigator) activity;
        } catch (ClassCastException e)
        {
            // Host activity is not a navigator; the listener stays unset
        }
    }

    /**
     * Reads the bound view fields, so it must run after ButterKnife.bind; all six text views share
     * one typeface loaded from the app's assets.
     */
    private void setupViews()
    {


        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txt_screen_header.setTypeface(typeface);
        txt_fragment_payment_method_txt_header.setTypeface(typeface);

        btn_fragment_payment_method_add.setTypeface(typeface);
        txt_fragment_method_successfull_txt.setTypeface(typeface);
        txt_tv_payment_method_text_hint.setTypeface(typeface);
        txt_fragment_payment_account_text.setTypeface(typeface);

        txt_tv_payment_method_text_hint.setText(getString(R.string.add_new_paymnet_method_hint));
        txt_screen_header.setText(getString(R.string.payment_method_text_header));
        txt_fragment_payment_method_txt_header.setText(getString(R.string.payment_method_text_title));
        txt_fragment_method_successfull_txt.setText(getString(R.string.success_message_payment_account_page));

        // Shown unconditionally here, whatever its visibility is in the layout.
        txt_fragment_payment_account_text.setVisibility(View.VISIBLE);


    }


    private void setupRecyclerView()
    {
        // The list is fixed-size in layout terms and vertical through a LinearLayoutManager; both
        // are set again on every rebuild.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (this.paymentMethods != null)
        {
            // The adapter receives the same list reference plus the ids, vehicle number and page
            // type, so later changes to these fields do not reach an adapter already built.
            adapter = new PaymentMethodAdapter(getActivity(), this.paymentMethods, this.accountId, this.accountNumber, this.vehicleNumber, listener, paymentType);
            recyclerView.setAdapter(adapter);
        }

        // The int passed to onActionSelected is used as a position in paymentMethods; a swipe on
        // the third row, for example, serializes paymentMethods.get(2).
        touchHelper = new SwipeDeleteCallback(getActivity(), new SwipeActionListener()
        {
            @Override
            public void onActionSelected(int viewHolder)
            {

                // All five branches build the same bundle (the swiped account as JSON plus ids,
                // vehicle number and raw page type) and differ only in the container:
                // editpayment_container for edit, settings_container for settings, container for
                // the rest.
                if (paymentType.equalsIgnoreCase(AppConfig.makePaymentKey))
                {

                    Bundle bundle = new Bundle();

                    Gson gson = new Gson();
                    String json = gson.toJson(paymentMethods.get(viewHolder));
                    bundle.putString("EDITPAYMENT_CONFIRM_DELTE", json);

                    bundle.putString(AppConfig.hashIdKey, accountId);
                    bundle.putString(AppConfig.objectKey, accountNumber);
                    bundle.putString("VEHNUM", vehicleNumber);
                    bundle.putString(AppConfig.paymentPageTypeKey, paymentType);

                    fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment paymentAccountFragment = new ConfirmDeletePaymentMethodScreen();
                    paymentAccountFragment.setArguments(bundle);
                    // replace plus addToBackStack means that popping the confirmation screen
                    // brings this list back.
                    transaction.replace(R.id.container, paymentAccountFragment, "ConfirmDeletePaymentMethodScreen");
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (paymentType.equalsIgnoreCase(AppConfig.editPaymentKey))
                {


                    Bundle bundle = new Bundle();

                    Gson gson = new Gson();
                    String json = gson.toJson(paymentMethods.get(viewHolder));
                    bundle.putString("EDITPAYMENT_CONFIRM_DELTE", json);

                    bundle.putString(AppConfig.hashIdKey, accountId);
                    bundle.putString(AppConfig.objectKey, accountNumber);
                    bundle.putString("VEHNUM", vehicleNumber);

                    bundle.putString(AppConfig.paymentPageTypeKey, paymentType);

                    fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment paymentAccountFragment = new ConfirmDeletePaymentMethodScreen();
                    paymentAccountFragment.setArguments(bundle);
                    transaction.replace(R.id.editpayment_container, paymentAccountFragment, "ConfirmDeletePaymentMethodScreen");
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (paymentType.equalsIgnoreCase(AppConfig.liabilityPaymentKey))
                {

                    Bundle bundle = new Bundle();

                    Gson gson = new Gson();
                    String json = gson.toJson(paymentMethods.get(viewHolder));
                    bundle.putString("EDITPAYMENT_CONFIRM_DELTE", json);

                    bundle.putString(AppConfig.hashIdKey, accountId);
                    bundle.putString(AppConfig.objectKey, accountNumber);
                    bundle.putString("VEHNUM", vehicleNumber);
                    bundle.putString(AppConfig.paymentPageTypeKey, paymentType);

                    fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment paymentAccountFragment = new ConfirmDeletePaymentMethodScreen();
                    paymentAccountFragment.setArguments(bundle);
                    transaction.replace(R.id.container, paymentAccountFragment, "ConfirmDeletePaymentMethodScreen");
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (paymentType.equalsIgnoreCase(AppConfig.confirmPayoffPaymentKey))
                {

                    Bundle bundle = new Bundle();

                    Gson gson = new Gson();
                    String json = gson.toJson(paymentMethods.get(viewHolder));
                    bundle.putString("EDITPAYMENT_CONFIRM_DELTE", json);

                    bundle.putString(AppConfig.hashIdKey, accountId);
                    bundle.putString(AppConfig.objectKey, accountNumber);
                    bundle.putString("VEHNUM", vehicleNumber);
                    bundle.putString(AppConfig.paymentPageTypeKey, paymentType);

                    fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment paymentAccountFragment = new ConfirmDeletePaymentMethodScreen();
                    paymentAccountFragment.setArguments(bundle);
                    transaction.replace(R.id.container, paymentAccountFragment, "ConfirmDeletePaymentMethodScreen");
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (paymentType.equalsIgnoreCase(AppConfig.settingsPaymentKey))
                {

                    Bundle bundle = new Bundle();

                    Gson gson = new Gson();
                    String json = gson.toJson(paymentMethods.get(viewHolder));
                    bundle.putString("EDITPAYMENT_CONFIRM_DELTE", json);

                    bundle.putString(AppConfig.hashIdKey, accountId);
                    bundle.putString(AppConfig.objectKey, accountNumber);
                    bundle.putString("VEHNUM", vehicleNumber);
                    bundle.putString(AppConfig.paymentPageTypeKey, paymentType);

                    fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment paymentAccountFragment = new ConfirmDeletePaymentMethodScreen();
                    paymentAccountFragment.setArguments(bundle);
                    transaction.replace(R.id.settings_container, paymentAccountFragment, "ConfirmDeletePaymentMethodScreen");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }


            }

        });

        // ItemTouchHelper turns the swipe gestures from SwipeDeleteCallback into calls to the
        // listener above.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Runs on every recycler redraw so the callback can paint the swipe that is still pending
        // behind the row.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
            {
                touchHelper.drawPendingSwipe(c);
            }
        });
    }

    /**
     * Like the swipe handler, but it sends the whole account list under navAddBankAccount and
     * chooses the container by the same page-type rule.
     */
    @OnClick(R.id.fragment_payment_method_add_btn)
    public void navigateToAddAccount()
    {

        fragmentManager = getActivity().getSupportFragmentManager();
        if (paymentType.equalsIgnoreCase(AppConfig.makePaymentKey))
        {


            Bundle bundle = new Bundle();

            Gson gson = new Gson();
            // Gson serializes the whole list, so an empty list reaches the next screen as an empty
            // JSON array.
            String json = gson.toJson(paymentMethods);
            bundle.putString(AppConfig.navAddBankAccount, json);

            bundle.putString(AppConfig.hashIdKey, accountId);
            bundle.putString(AppConfig.objectKey, accountNumber);
            // Each branch writes the AppConfig constant, not the raw paymentType. A value matched
            // case-insensitively, such as a differently cased key, is therefore passed on in
            // canonical form.
            bundle.putString(AppConfig.paymentPageTypeKey, AppConfig.makePaymentKey);
            // The vehicle number is stored under accountNumberKey, the key onCreateView read it
            // from, while the swipe path uses "VEHNUM".
            bundle.putString(AppConfig.accountNumberKey, vehicleNumber);


            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment paymentMethod = new AddChekingScreenFragment();
            paymentMethod.setArguments(bundle);
            transaction.replace(R.id.container, paymentMethod, "paymentMethodFragment");
            transaction.addToBackStack(null);
            transaction.commit();

        } else if (paymentType.equalsIgnoreCase(AppConfig.editPaymentKey))
        {
            Bundle bundle = new Bundle();

            Gson gson = new Gson();
            String json = gson.toJson(paymentMethods);
            bundle.putString(AppConfig.navAddBankAccount, json);

            bundle.putString(AppConfig.hashIdKey, accountId);
            bundle.putString(AppConfig.objectKey, accountNumber);
            bundle.putString(AppConfig.paymentPageTypeKey, AppConfig.editPaymentKey);
            bundle.putString(AppConfig.accountNumberKey, vehicleNumber);

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment paymentMethod = new AddChekingScreenFragment();
            paymentMethod.setArguments(bundle);
            transaction.replace(R.id.editpayment_container, paymentMethod, "paymentMethodFragment");
            transaction.addToBackStack(null);
            transaction.commit();

        } else if (paymentType.equalsIgnoreCase(AppConfig.liabilityPaymentKey))
        {


            Bundle bundle = new Bundle();

            Gson gson = new Gson();
            String json = gson.toJson(paymentMethods);
            bundle.putString(AppConfig.navAddBankAccount, json);

            bundle.putString(AppConfig.hashIdKey, accountId);
            bundle.putString(AppConfig.objectKey, accountNumber);
            bundle.putString(AppConfig.paymentPageTypeKey, AppConfig.liabilityPaymentKey);
            bundle.putString(AppConfig.accountNumberKey, vehicleNumber);


            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment paymentMethod = new AddChekingScreenFragment();
            paymentMethod.setArguments(bundle);
            transaction.replace(R.id.container, paymentMethod, "paymentMethodFragment");
            transaction.addToBackStack(null);
            transaction.commit();


        } else if (paymentType.equalsIgnoreCase(AppConfig.confirmPayoffPaymentKey))
        {

            Bundle bundle = new Bundle();

            Gson gson = new Gson();
            String json = gson.toJson(paymentMethods);
            bundle.putString(AppConfig.navAddBankAccount, json);

            bundle.putString(AppConfig.hashIdKey, accountId);
            bundle.putString(AppConfig.objectKey, accountNumber);
            bundle.putString(AppConfig.paymentPageTypeKey, AppConfig.confirmPayoffPaymentKey);
            bundle.putString(AppConfig.accountNumberKey, vehicleNumber);


            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment paymentMethod = new AddChekingScreenFragment();
            paymentMethod.setArguments(bundle);
            transaction.replace(R.id.container, paymentMethod, "paymentMethodFragment");
            transaction.addToBackStack(null);
            transaction.commit();

        } else if (paymentType.equalsIgnoreCase(AppConfig.settingsPaymentKey))
        {

            Bundle bundle = new Bundle();

            Gson gson = new Gson();
            String json = gson.toJson(paymentMethods);
            bundle.putString(AppConfig.navAddBankAccount, json);

            bundle.putString(AppConfig.hashIdKey, accountId);
            bundle.putString(AppConfig.objectKey, accountNumber);
            bundle.putString(AppConfig.paymentPageTypeKey, AppConfig.settingsPaymentKey);
            bundle.putString(AppConfig.accountNumberKey, vehicleNumber);

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment paymentMethod = new AddChekingScreenFragment();
            paymentMethod.setArguments(bundle);
            transaction.replace(R.id.settings_container, paymentMethod, "paymentMethodFragment");
            transaction.addToBackStack(null);
            transaction.commit();


        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {


        // false leaves attaching to the container to the fragment manager.
        rootView = inflater.inflate(R.layout.fragment_payment_method, container, false);

        // Binding must precede setupViews, which dereferences the bound fields.
        ButterKnife.bind(this, rootView);

        setupViews();


        // The presenter gets this fragment as its PaymentMethodView.
        presenter = new PaymentAccountPresenter(getContext(), this);
        if (getArguments() != null)
        {
            // getParcelableArrayList returns null when the key is missing; showPaymentAccounts
            // later replaces that null with a new list.
            paymentMethods = getArguments().getParcelableArrayList(AppConfig.paymentMethodKey);

            accountId = getArguments().getString(AppConfig.hashIdKey);
            accountNumber = getArguments().getString(AppConfig.objectKey);
            paymentType = getArguments().getString(AppConfig.paymentPageTypeKey);
            vehicleNumber = getArguments().getString(AppConfig.accountNumberKey);
            // A static one-shot flag: if it is set, the success banner is shown and the flag is
            // cleared, so the banner appears once.
            if (AppConfig.isDeviceRegistered)
            {
                AppConfig.isDeviceRegistered = false;
                fragment_method_successfull_ll.setVisibility(View.VISIBLE);
            }
            // Accounts are only requested when arguments exist; without them the list stays empty
            // and accountId is null.
            presenter.loadAccountsWithProgress(accountId);
        }


        // The root view must be focusable in touch mode and hold focus, or it would not receive
        // the back key through the listener below.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();//Create Focus for return Button
        rootView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                boolean handled = false;

                if ((keyCode == KeyEvent.KEYCODE_BACK))
                {

                    AppConfig.isDeviceRegistered = false;
                    AppConfig.isRefreshing = false;
                    FragmentManager fragmentStack = getActivity().getSupportFragmentManager();
                    // popBackStack only queues a pop, so the count stays the same while the loop
                    // runs and one pop is queued per entry; with three entries, three pops empty
                    // the stack.
                    for (int i = 0; i < fragmentStack.getBackStackEntryCount(); i++)
                    {
                        fragmentStack.popBackStack();
                    }

                    // Returning true consumes the back key, so the activity's own back handling
                    // does not also run.
                    handled = true;
                }

                return handled;
            }
        });

        return rootView;
    }

    /**
     * Same reset and back-stack clearing as the back key, triggered by the header's left arrow.
     */
    @OnClick(R.id.left_arrow)
    public void onClick()
    {
        AppConfig.isDeviceRegistered = false;
        AppConfig.isRefreshing = false;
        FragmentManager fragmentStack = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fragmentStack.getBackStackEntryCount(); i++)
        {
            fragmentStack.popBackStack();
        }


    }
}
