/*
 * Renders each MessageCenterDetail as a list row and derives an expiry countdown from its created
 * date and a session date. onBindViewHolder formats the created date for display, computes the age
 * as getServerDate minus parseDate, picks email or document styling, and copies the fragment's
 * static allSelected flag onto the row check box. Tapping a row's card reports its position to the
 * OnItemClickListener. Tapping the right icon of an email row opens MessageDetailsActivity with
 * the message and the account details serialized as JSON. Both fonts are loaded by each view
 * holder and read during binding.
 */
package com.welvavan.messageandalertscreen.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.messagedetails.MessageDetailsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.model.MessageCenterDetail;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.session.SessionStore;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {


	/**
	 * Bold marks emails without an opening date. Both fonts are assigned in the MessageViewHolder
	 * constructor, so they are set before the first bind reads them.
	 */
	Typeface boldTypeface;
	Typeface regularTypeface;
	/**
	 * This is the caller's list itself. The fragment adds and removes items in it and notifies the
	 * adapter, so positions here are the caller's positions.
	 */
	List<MessageCenterDetail> messages;
	private Context context;
	AccountDetails session;
	@NonNull
	private OnItemClickListener clickListener;
	/**
	 * The server date of the session (MM/dd/yy), parsed as the reference date in getServerDate.
	 */
	private String serverDateText;
	/**
	 * Forwarded unchanged to MessageDetailsActivity when an email row's right icon is tapped.
	 */
	String dalreLor;


	public MessageListAdapter(Context context, List<MessageCenterDetail> messages, AccountDetails session, String dalreLor, @NonNull OnItemClickListener clickListener) {
		this.context = context;
		this.messages = messages;
		this.clickListener = clickListener;
		this.session = session;
		this.dalreLor = dalreLor;
		// Read once here, so a later change in the session store is not seen by this adapter.
		this.serverDateText =  SessionStore.getInstance().getPhone();

	}


	/**
	 * Returns the session date parsed by AppConfig.parseDate. The Calendar round trip returns a
	 * Date at the same instant.
	 */
	public Date  getServerDate() {
		SimpleDateFormat dateFormatSA = new SimpleDateFormat("MM/dd/yy");

		Date date = AppConfig.parseDate( serverDateText);
		Calendar cal = Calendar.getInstance();
		cal.setTime( date );
		return cal.getTime();

	}

	/**
	 * Parses a created timestamp such as 2013-02-25 14:30:00.0 in the default time zone. When the
	 * text does not match, the stack trace is printed and null is returned.
	 */
	public Date parseDate(String  dateString)  {
		Date date = null;

		try {
			date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(dateString);
			Calendar cal = Calendar.getInstance();
			cal.setTime( date );
			date = cal.getTime();

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Example: 2013-02-25 14:30:00.0 becomes 02-25-13. When the input does not match the input
	 * pattern, null is returned and becomes the row's date text.
	 */
	public String formatDate(String input)  {
		// Output format date
		String outputDate = null;
		try {

			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(input);

			SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yy");
			outputDate = outputFormat.format(date);  // 02-25-13

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}


	@Override
	public void onBindViewHolder(@NonNull MessageViewHolder holder, final int position) {
		final MessageCenterDetail message = messages.get(position);
		if (message != null) {

			holder.dateText.setText(formatDate(message.getCreatedDateTime().toString()));

			Date serverDate = getServerDate();
			Date openingDate = parseDate(message.getCreatedDateTime().toString());

			// Age in milliseconds. It is positive when the message was created before the session
			// date.
			long diff = serverDate.getTime() - openingDate.getTime();


			// Each branch sets the icon, the primary text and the expiry line, because holders are
			// reused for other rows.
			if (message.getMsgRecordType().toString().equalsIgnoreCase("Email")) {
				holder.leftIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mail_outline_black_24dp));
				holder.primaryText.setText(message.getEmailSubject() != null ? message.getEmailSubject().toString() : "");
				// An opening date means the email was opened, so it is shown in the regular face.
				// Unopened emails stay bold.
				holder.primaryText.setTypeface(message.getOpeningDateTime() != null ? regularTypeface : boldTypeface);

				// Age in whole days minus 45, truncated toward zero. The minus sign is stripped
				// when shown. Example: age 40 gives -5, shown as "Expires
				// in 5 Days". Age 45 or more gives 0 or above and shows nothing.
				long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) - 45;

				if  (days < 0)
				{
					holder.secondaryText.setVisibility(View.VISIBLE);
					holder.secondaryText.setText("Expires in " + String.valueOf( days).replaceAll("\\-", "")  + " Days" );
				}
				else
				{
					holder.secondaryText.setVisibility(View.GONE);
				}

			} else {


				// Documents expire at 17 days, with the same truncation as emails. Example: age 10
				// gives -7, shown as Expires in 7 Days. Age 17 or more hides the line.
				long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) - 17;

				if  (days < 0)
				{
					holder.secondaryText.setVisibility(View.VISIBLE);
					holder.secondaryText.setText("Expires in " + String.valueOf( days).replaceAll("\\-", "")  + " Days" );
				}
				else
				{
					holder.secondaryText.setVisibility(View.GONE);
				}

				holder.primaryText.setText(message.getTitle().toString());
				holder.leftIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.pdf_icon));

			}



			// The check box follows one static flag for the whole list, not the message's own
			// state, so every row is checked or unchecked together.
			if (MessagesFragmentMessageAndAlertScreen.allSelected == false) {
				holder.selectCheckBox.setVisibility(View.GONE);
				holder.selectCheckBox.setChecked(false);
			} else {
				holder.selectCheckBox.setVisibility(View.VISIBLE);
				holder.selectCheckBox.setChecked(true);
			}

			// Set again on every bind so the listener uses this row's message. The position used
			// is the one captured at this bind.
			holder.rightIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Only email rows open the details screen. Other record types ignore the tap.
					if (message.getMsgRecordType().toString().equalsIgnoreCase("Email")) {
						Gson gson = new Gson();
						// The message is sent as JSON under MESSAGECENTERDETAIL and the account
						// details as JSON under navActivityScreenAccountData, so the receiver gets
						// text rather than objects.
						String messageResult = gson.toJson(messages.get(position));

						Intent intent = new Intent(context, MessageDetailsActivity.class);
						intent.putExtra("MESSAGECENTERDETAIL", messageResult);
						String json = gson.toJson(session);
						intent.putExtra(AppConfig.navActivityScreenAccountData, json);
						intent.putExtra(AppConfig.userSsnKey, dalreLor);
						context.startActivity(intent);
					}

				}
			});

		}
	}


	@NonNull
	@Override
	public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false, because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item_list, parent, false);
		return new MessageViewHolder(view);
	}


	class MessageViewHolder extends RecyclerView.ViewHolder {
		TextView dateText, primaryText, secondaryText;
		ImageView leftIcon, rightIcon;
		CardView cardLayout;
		CheckBox selectCheckBox;

		private MessageViewHolder(View itemView) {
			super(itemView);
			dateText = itemView.findViewById(R.id.dateMessageAndAlertItem);
			cardLayout= itemView.findViewById(R.id.rellativelyt) ;
			primaryText = itemView.findViewById(R.id.primaryTextMessageAndAlertItem);
			this.secondaryText = itemView.findViewById(R.id.secTextMessageAndAlertItem);
			this.leftIcon = itemView.findViewById(R.id.leftIconMessageAndAlertItem);
			rightIcon = itemView.findViewById(R.id.rightIconActivitiesListItem);
			selectCheckBox = itemView.findViewById(R.id.selectmessagestab);

			// The fonts are loaded from assets once per holder and stored on the adapter, where
			// onBindViewHolder reads them.
			boldTypeface = Typeface.createFromAsset(MessageListAdapter.this.context.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");

			regularTypeface = Typeface.createFromAsset(MessageListAdapter.this.context.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");;
			dateText.setTypeface(regularTypeface);
			primaryText.setTypeface(boldTypeface);
			secondaryText.setTypeface(regularTypeface);
			cardLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// getAdapterPosition gives the row's current position, which stays correct
					// after earlier rows are removed with notifyItemRemoved. It can be
					// RecyclerView.NO_POSITION while the row is being removed.
					clickListener.onItemClick(v, getAdapterPosition());
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// Reads the caller's list live, so the adapter must be notified after each change to that
		// list.
		return messages.size();
	}


}
