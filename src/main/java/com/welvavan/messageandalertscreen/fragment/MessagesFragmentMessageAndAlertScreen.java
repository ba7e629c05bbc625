/*
 * Shows the message center list for one account and deletes messages through a MessagePresenter.
 * onCreateView reads the dalreLor argument, then asks the presenter for the messages of the
 * activity's accountKey. showMessages keeps the messages whose account number matches dalreLor,
 * sorts them newest first, and builds a MessageListAdapter and a swipe handler. A message's read
 * flag also serves as its selection: a row tap or Select All sets it, and Delete All builds a
 * MessageCenterKeysRequest from the flagged messages, while a swipe sends only the swiped row.
 * After a delete, showResult clears the lists and reloads, so the next showMessages rebuilds the
 * list.
 */
package com.welvavan.messageandalertscreen.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;

import app.presenter.profile.MessageView;
import app.presenter.profile.MessagePresenter;

import api.model.MessageCenterDetail;
import api.model.MessageCenterDetailResponse;
import api.model.MessageCenterKey;
import api.model.MessageCenterKeysRequest;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.format.SwipeActionListener;
import app.format.SwipeDeleteCallback;
import app.login.UserDetails;
import app.session.SessionStore;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessagesFragmentMessageAndAlertScreen extends Fragment implements MessageView {

    @BindView(R.id.messageRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.selectAll)
    TextView selectAll;

    @BindView(R.id.layout_loading_progress)
    RelativeLayout layout_loading_progress;

    @BindView(R.id.deleteAll)
    TextView deleteAll;

    AccountDetails sessionData;
    MessageListAdapter messageAdapter;
    /**
     * Static so MessageListAdapter can read it while binding. When true, every row's check box is
     * shown and checked.
     */
    public static boolean allSelected = false;
    private SwipeDeleteCallback swipeCallback = null;
    private ItemTouchHelper itemTouchHelper = null;
    private RecyclerView.ItemDecoration swipeDecoration = null;

    /**
     * showMessages reads only its first element, and showResult clears it before each reload.
     */
    List<MessageCenterDetailResponse> responses = new ArrayList<>();
    /**
     * The messages for the next delete request. deleteAll and each swipe refill it from scratch.
     */
    List<MessageCenterDetail> selectedMessages = new ArrayList<>();
    MessagePresenter presenter;
    private String accountKey = "";
    MessageCenterKeysRequest deleteRequest = null;
    private boolean hasResponse = false;

    private String dalreLor;

    /**
     * Static reference to the Select All view. It is set in onCreateView and dropped in
     * onDestroyView.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView selectAllView;


    private String accountId = "";


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages_fragment_message_and_alert_screen, container, false);
        ButterKnife.bind(this, view);
        selectAllView = view.findViewById(R.id.selectAll);

        // The fragment must be created with arguments. Their dalreLor value decides which
        // messages showMessages keeps.
        Bundle bundle = this.getArguments();
        dalreLor = bundle.getString("dalreLor");

        applyFonts();

        // The host must be a MessageAndAlertActivity. It supplies the account details passed to
        // the adapter and the accountKey used for loading and deleting.
        sessionData = ((MessageAndAlertActivity) getActivity()).getAccountDetails();
        accountKey = ((MessageAndAlertActivity) getActivity()).accountKey;
        presenter = new MessagePresenter(getContext(), this);
        // Loading starts before loadAccountId runs. If showMessages were called before accountId
        // is set, the adapter would get its empty initial value.
        loadMessages();
        loadAccountId();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if it still points to this fragment's view, so the reference held for a
        // newer instance is kept.
        if (selectAllView == selectAll) {
            selectAllView = null;
        }
    }

    private void loadMessages() {
        presenter.loadMessages(accountKey);
    }

    /**
     * Maps each selected message to its message center key and user id, in list order. An empty
     * selection gives an empty list.
     */
    private List<MessageCenterKey> buildSelectedItems() {
        List<MessageCenterKey> selectedMessageItems = new ArrayList<>();
        for (int i = 0; i < selectedMessages.size(); i++) {
            MessageCenterKey messageCenterKey = new MessageCenterKey("", "");
            messageCenterKey.setMessageCenterKey(selectedMessages.get(i).getMsgCenterKey());
            messageCenterKey.setUserId(selectedMessages.get(i).getUserId());
            selectedMessageItems.add(messageCenterKey);
        }
        return selectedMessageItems;
    }


    /**
     * Prefers the non-empty SnnNumber from the user details JSON stored in the session. Otherwise
     * it falls back to the session's activity id.
     */
    public void loadAccountId() {

        // get accountID

        UserDetails userInfo = new Gson().fromJson(SessionStore.getInstance().getCountry(),
                new TypeToken<UserDetails>() {
                }.getType());


        accountId = userInfo.getSnnNumber() != null && !userInfo.getSnnNumber().isEmpty() ? userInfo.getSnnNumber() : SessionStore.getInstance().getActivityId();
    }

    public void applyFonts() {
        Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");

        Typeface regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");;
        selectAll.setTypeface(regularTypeface);
        deleteAll.setTypeface(regularTypeface);
    }


    /**
     * A dismiss-only dialog that back presses and outside taps cannot cancel.
     */
    public void showDialog3(String title, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override
    public void showMessage(String message) {
        layout_loading_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(String title, String message, String buttonText) {
        try {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    recyclerView.setAdapter(null);
                    selectAll.setVisibility(View.GONE);
                    deleteAll.setVisibility(View.GONE);
                }
            });
            AlertDialog alert11 = builder.create();


            alert11.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.deleteAll)
    public void deleteAll() {
        try {
            selectedMessages.clear();
            int count = 0;
            List<MessageCenterDetail> recordsForSelectedMake = new ArrayList<>();
            if (messages != null) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).isRead()) {
                        selectedMessages.add(messages.get(i) );
                    } else {
                        count++;
                    }
                }
                // Together these tests mean at least one message was selected.
                if (count != messages.size() && selectedMessages.size() != 0) {
                    deleteRequest = new MessageCenterKeysRequest();
                    deleteRequest.setMessageCenterKeys(buildSelectedItems());
                    deleteRequest.setUniqueId(accountKey);
                    deleteRequest.setRequester(AppConfig.channelType);
                    if (deleteRequest != null) {

                        // Reset before sending, so rows bound after the reload show no check
                        // boxes.
                        allSelected = false;
                        presenter.deleteMessage(deleteRequest);


                    }

                } else {
                    showDialog3("", "Select Lists from Select All ","OK"  );
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        layout_loading_progress.setVisibility(View.GONE);
    }

    @Override
    public void showMessages(List<MessageCenterDetailResponse> response) {
        // Only the first response of this call is used.
        responses.add(response.get(0));
        if (responses.get(0) != null) {
            for (int i = 0; i < responses.get(0).getMessageCenterDetail().size(); i++) {
                // Keeps only messages whose account number matches dalreLor, ignoring case.
                if (responses.get(0).getMessageCenterDetail().get(i).getAccountNumber() != null && responses.get(0).getMessageCenterDetail().get(i).getAccountNumber() != null && responses.get(0).getMessageCenterDetail().get(i).getAccountNumber().equalsIgnoreCase(dalreLor) ) {
                    // The list is sorted again after each match, so it is newest first when the
                    // loop ends.
                    messages.add(responses.get(0).getMessageCenterDetail().get(i));

                    // newest messages first
                    Collections.sort(messages, new Comparator<MessageCenterDetail>() {
                        // This value is kept between calls. When either date fails to parse,
                        // compare returns the result of the previous comparison.
                        int result = 0;
                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

                        @Override
                        public int compare(MessageCenterDetail o1, MessageCenterDetail o2) {
                            String date1 = new String(o1.getCreatedDateTime());
                            String date2 = new String(o2.getCreatedDateTime());


                            try {
                                // Comparing date2 to date1 puts later timestamps first. Example:
                                // 2013-02-26 sorts ahead of 2013-02-25.
                                result = formatter.parse(date2).compareTo(formatter.parse(date1));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            return result;
                        }

                    });

                }
            }
            // A new layout manager and adapter are set on every call, because showResult reloads
            // through this method.
            selectAll.setVisibility(View.VISIBLE);
            deleteAll.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);

            // accountId fills the adapter's dalreLor slot, which is sent to
            // MessageDetailsActivity under AppConfig.userSsnKey.
            messageAdapter = new MessageListAdapter(getActivity(), messages, sessionData, accountId, new MessageListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Marking a tapped row read also selects it for deleteAll.
                    messages.get(position).setRead(true);
                }
            });
            recyclerView.setAdapter(messageAdapter);
            messageAdapter.notifyDataSetChanged();
            // Deletes only the swiped row.
            swipeCallback = new SwipeDeleteCallback(getActivity(), new SwipeActionListener() {
                @Override
                public void onActionSelected(int position) {

                    selectedMessages.clear();

                    if (messages != null) {
                        hasResponse = true;
                        // The message at this position is read here, before the row is removed
                        // below.
                        selectedMessages.add(messages.get(position));
                        deleteRequest = new MessageCenterKeysRequest();
                        deleteRequest.setMessageCenterKeys(buildSelectedItems());
                        deleteRequest.setUniqueId(accountKey);
                        deleteRequest.setRequester(AppConfig.channelType);
                        if (deleteRequest != null) {

                            // The row is removed from messages and notified; showResult then
                            // refetches.
                            messages.remove(position);
                            messageAdapter.notifyItemRemoved(position);
                            presenter.deleteMessage(deleteRequest);

                        }
                    }
                }
            });

            // The old helper is detached first, so repeated calls leave one swipe handler on the
            // list.
            if (itemTouchHelper != null) {
                itemTouchHelper.attachToRecyclerView(null);
            }
            itemTouchHelper = new ItemTouchHelper(swipeCallback);
            itemTouchHelper.attachToRecyclerView(recyclerView);


            // The old decoration is removed for the same reason, so only the current callback
            // draws.
            if (swipeDecoration != null) {
                recyclerView.removeItemDecoration(swipeDecoration);
            }
            swipeDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    // Runs each frame under the rows and delegates drawing to the current swipe
                    // callback.
                    swipeCallback.drawPendingSwipe(c);
                }
            };
            recyclerView.addItemDecoration(swipeDecoration);

        } else {

            selectAll.setVisibility(View.GONE);
            deleteAll.setVisibility(View.GONE);

        }
    }

    @Override
    public void openActivityWithParcel(Context context, Class cls, String key, Object data) {
    }

    @Override
    public void showConfirmDialog(String title, String message, String button1, String button2) {
    }

    public MessagesFragmentMessageAndAlertScreen() {
        // Required empty public constructor
    }

    /**
     * Initialized here and never replaced, so the adapter and the swipe handler always work on the
     * same list.
     */
    private List<MessageCenterDetail> messages = new ArrayList<>();


    @SuppressLint("SetTextI18n")
    @OnClick(R.id.selectAll)
    public void selectAllClick() {
        try {
            if (messages != null) {
                // The label text holds the toggle state: Deselect All means everything is
                // currently selected.
                if (selectAll.getText().toString().equalsIgnoreCase("Deselect All")) {
                    selectAll.setText("Select All");
                    selectAll.setPaintFlags( selectAll.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    allSelected = false;
                    // Delete All is greyed out and disabled, so its click handler does not run
                    // until Select All is used again.
                    deleteAll.setTextColor(getResources().getColor(R.color.gray_lesser_dark));

                    deleteAll.setEnabled(false);
                    for (MessageCenterDetail msg : messages) {
                        // Clearing every read flag empties the selection that deleteAll collects.
                        msg.setRead(false);
                    }


                } else {
                    selectAll.setPaintFlags( selectAll.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    selectAll.setText("Deselect All");
                    allSelected = true;
                    deleteAll.setTextColor(getResources().getColor(R.color.black));

                    deleteAll.setEnabled(true);
                    for (MessageCenterDetail msg : messages) {
                        // Every message is now selected for deleteAll.
                        msg.setRead(true);
                    }


                }
                // Rebinds all rows so their check boxes follow the new allSelected value.
                messageAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called when a delete finishes: the lists are cleared and the messages fetched again.
     */
    @Override
    public void showResult(String result, String message) {
        // responses must be emptied because showMessages reads responses.get(0). Without this, the
        // old response would be read again instead of the new one.
        responses.clear();
        messages.clear();
        presenter.loadMessages(accountKey);
    }
}
