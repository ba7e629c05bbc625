/*
 * Runs a three-step low-mileage checkout against the remote service and loads a user's payment
 * accounts. configurePayment stores the amounts, account details and payment account in fields,
 * then sends the create-mileage request. onResult then chains each successful step into the next:
 * mileage request, then recurring payment, then email. Only a successful email step reports
 * onPaymentInProcess to the presenter. Every request is enqueued through ApiCaller with a KeyCodes
 * id and this object as callback, and onResult dispatches on that id. Failures of the first two
 * steps and of the account lookup go to responseErrorListener, while email-step failures go to the
 * presenter.
 */
package privatro.checkout

import android.content.Context
import app.account.AccountDetails
import app.api.ApiCaller
import app.api.ApiEndpoints
import app.api.ApiEndpoints2
import app.api.DataView
import app.api.MessageView
import app.api.ObjectResultCallback
import app.config.AppConfig
import app.config.KeyCodes
import app.config.StatusCodes
import app.error.ServiceError
import app.format.DialogDateFormatter
import app.network.RetrofitServiceFactory
import app.payment.CreateRecurringPaymentRequest
import app.payment.PaymentAccount
import app.payment.PaymentAccountList
import app.payments.AuditRecord
import app.payments.BillPayment
import app.payments.ProfileEntry
import app.payments.ProfileRequest
import app.payments.RegistrationEntry
import app.sales.CreateMileageSRReqParser
import app.sales.CreateMileageSRResParser
import app.session.SessionStore
import app.session2.BasePresenter
import com.nissan.welvavan.R
import com.welvavan.core.apiservice.PrivaTroApiService
import payment.model.StatusObject

/*
* Model for making low-mileage checkout request
*/
class PrivaTroCheckoutModel(
    private val context: Context?,
    private val responseSuccessListener: DataView,
    private val responseErrorListener: MessageView,
    presenter: PrivaTroCheckoutCallback
                              ) : BasePresenter(), ObjectResultCallback {

    private val requestManager: ApiCaller
    private val apiService: PrivaTroApiService

    //initialize data variables
    private var serviceType: Int = 0
    /**
     * These amounts are written only by configurePayment and read by the send and build methods,
     * which take no parameters. A later configurePayment call therefore changes what any
     * still-pending chained step sends.
     */
    private var mileageCharge: Double = 0.toDouble()
    private var paymentAmount: Double = 0.toDouble()
    private var lateFee: Double = 0.toDouble()
    private var mileageCount: Double = 0.toDouble()
    private var totalAmount: Double = 0.toDouble()

    /**
     * This must be set by configurePayment before any send method runs, because reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountDetailsDataObject: AccountDetails
    //initialize paymentAccountObject
    lateinit var paymentAccountObject: PaymentAccount
    /**
     *Initailize low-mileage model
     */
    init {
        RetrofitServiceFactory.resetInstance()
        // Constructing the model with a null context throws here at the !! operator.
        requestManager = ApiCaller(context!!)
        apiService = ApiEndpoints.getPrivaTroApiService(context)
    }

    /**
     * Builds and sends the create-mileage service request
     */
    private fun sendMileageSr()
    {
        val sr1 = CreateMileageSRReqParser()
        // Numeric values are sent as the Double's toString, so 12.5 becomes "12.5" and 100 becomes
        // "100.0".
        sr1.accountNumber = accountDetailsDataObject.accountNumber
        sr1.costPerMile = mileageCount.toString()
        sr1.milesToPurchase = serviceType.toString()
        sr1.salesTaxCost = paymentAmount.toString()
        sr1.salesTaxRate = totalAmount.toString()
        sr1.milesCost = mileageCharge.toString()
        sr1.totalCost = lateFee.toString()
        sr1.openedDate = DialogDateFormatter.getTodayStartTimestamp()
        sr1.requester= AppConfig.channelType
        val call1 = apiService.createMileageSR(ApiEndpoints2.CREATE_MILEAGE_SR, sr1)
        requestManager.enqueueWithResult(KeyCodes.CREATE_MILEAGE_SR_REQUEST,call1,this)
    }

    private fun sendRecurringPayment()
    {
        val  arp1 = CreateRecurringPaymentRequest()
        // The account type derived from the account number is sent as the request's object key.
        val custAcctType = AppConfig.getAccountTypeFromNumber(accountDetailsDataObject.accountNumber)
        // assign values
        val contractMaturityDate = accountDetailsDataObject.retailContractDetail?.maturityDate
                ?: accountDetailsDataObject.leaseContractDetail?.maturityDate
        arp1.oneTimePayment = "M"
        arp1.setObjectKey(custAcctType)
        arp1.setAccountNumber(accountDetailsDataObject.accountNumber)
        arp1.userId = accountDetailsDataObject.userId
        arp1.scheduleDate = DialogDateFormatter.getTodayDayMonthYear()
        arp1.setDueDate(DialogDateFormatter.toDayMonthYear(accountDetailsDataObject.payment.paymentDueDate))
        // The maturity date comes from the retail contract first and falls back to the lease
        // contract. When neither has one, let is skipped and setMaturityDate receives null.
        arp1.setMaturityDate(contractMaturityDate?.let { DialogDateFormatter.toDayMonthYear(it) })
        // This reads paymentAccountObject, so a payment account must have been set by some
        // configurePayment call before the chain reaches this step.
        arp1.setPaymentAccountKey(paymentAccountObject.paymentAccountKey)
        // The total and the next-due amount both carry lateFee as text, so 25.0 is sent as "25.0".
        arp1.totalAmount = lateFee.toString()
        arp1.setNextDueAmount(lateFee.toString())
        arp1.otherAmount = "0.0"
        arp1.principleOnly = "0.0"
        arp1.setRequester(AppConfig.channelType)
        val call1 = apiService.createRecurringPayment(ApiEndpoints2.CREATE_RECURRING_PAYMENT,arp1)
        requestManager.enqueueWithResult(KeyCodes.CREATE_RECURRING_PAYMENT_REQUEST, call1, this)
    }

    private fun sendEmail()
    {
        //create object here
        val bpEmailRequest1 = ProfileRequest()
        // The profile, registration and audit lists each hold one entry built from empty strings,
        // and only the payments list carries account data.
        bpEmailRequest1.setProfile(buildEmailTags())
        bpEmailRequest1.setRegistration(buildEmailLinks())
        bpEmailRequest1.setAuditHistory(buildEmailRecipients())
        bpEmailRequest1.setPayments(buildEmailDetails())
        bpEmailRequest1.setHashId(SessionStore.getInstance().refreshToken)
        bpEmailRequest1.setAccountNumber(accountDetailsDataObject.accountNumber)
        bpEmailRequest1.setType(AppConfig.paymentsPath)
        bpEmailRequest1.setAuditRequired("N")
        bpEmailRequest1.setRequester(AppConfig.channelType)
        bpEmailRequest1.setPortal(AppConfig.brandKey)
        try {
            val call1 = apiService.emailRequest(ApiEndpoints2.EMAIL_REQUEST, bpEmailRequest1)
            requestManager.enqueueWithResult(KeyCodes.EMAIL_REQUEST, call1, this)
        }catch (e: Exception){
        }
    }

    private fun buildEmailRecipients(): List<AuditRecord>
    {
        val auditRecList = ArrayList<AuditRecord>()
        auditRecList.add(AuditRecord("", "", "", "", "",
            "", ""))
        return auditRecList
    }

    private fun buildEmailDetails(): List<BillPayment>
    {
        val paymentsList = ArrayList<BillPayment>()
        val paymentsObj = BillPayment()
        paymentsObj.setTemplateName("createMileagePayment")
        paymentsObj.totalAmount = lateFee.toString()
        paymentsObj.setSchDate(DialogDateFormatter.getTodayMonthDayYear())
        // A missing due date reaches the formatter as an empty string instead of null.
        val monthDayYearPaymentDue = DialogDateFormatter.toMonthDayYear(accountDetailsDataObject.payment.paymentDueDate ?: "")
        paymentsObj.setPaymentDueDate(monthDayYearPaymentDue)
        paymentsObj.setBankAccountNumber(paymentAccountObject.accountNumber)
        paymentsObj.setBankNickName(paymentAccountObject.lastName)
        paymentsObj.setBankRoutingNumber(paymentAccountObject.routingTransit)
        paymentsObj.setAccountType(paymentAccountObject.accountType)
        paymentsList.add(paymentsObj)
        return paymentsList
    }

    private fun buildEmailLinks(): List<RegistrationEntry>
    {
        val regArray = ArrayList<RegistrationEntry>()
        regArray.add(RegistrationEntry(""))
        return regArray
    }

    private fun buildEmailTags(): List<ProfileEntry>
    {
        val emailsArray = ArrayList<ProfileEntry>()
        emailsArray.add(ProfileEntry(""))
        return emailsArray
    }

    /**
     * ON Response, we will do different things based on the request id
     * and the return code contained in the response
     */

    override fun onResult(requestid: Int, statusCode: Int, response: Any?) {
        // For every request id, a non-OK HTTP status shows the generic error. An OK response is
        // cast to that step's response type, and its returnCode is compared case-insensitively.
        if(requestid == KeyCodes.CREATE_MILEAGE_SR_REQUEST)
        {
            if(statusCode == AppConfig.httpOkCode)
            {
                val resPlus = response as CreateMileageSRResParser
                // Either statusCode200 or infoCodeI04 counts as success and advances to the
                // recurring payment. errorCode055 or errorCode058 shows the payment-in-process
                // text, and any other code shows the generic message.
                if(AppConfig.statusCode200.equals(resPlus.returnCode, true)||AppConfig.infoCodeI04.equals(resPlus.returnCode, true))
                {
                    sendRecurringPayment()
                }
                else if (AppConfig.errorCode055.equals(resPlus.returnCode, true) || AppConfig.errorCode058.equals(resPlus.returnCode, true)) {
                    responseErrorListener.showMessage(StatusCodes.GENERIC_ERROR,
                        context!!.getString(R.string.payment_in_process))
                }
                else
                {
                    responseErrorListener.showMessage(StatusCodes.GENERIC_ERROR,
                        context!!.getString(R.string.generic_error_message))
                }
            } else {
                responseErrorListener.showMessage(StatusCodes.GENERIC_ERROR,
                        context?.getString(R.string.generic_error_message))
            }
        }
        else if(requestid == KeyCodes.CREATE_RECURRING_PAYMENT_REQUEST)
        {
            if(statusCode == AppConfig.httpOkCode)
            {
                val resPlus = response as StatusObject
                // Only statusCode200 advances at this step; infoCodeI04 is not accepted here,
                // unlike the mileage step.
                if(AppConfig.statusCode200.equals(resPlus.returnCode, true))
                {
                    sendEmail()
                } else if (AppConfig.errorCode055.equals(resPlus.returnCode, true) || AppConfig.errorCode058.equals(resPlus.returnCode, true)) {
                    responseErrorListener.showMessage(StatusCodes.GENERIC_ERROR,
                            context!!.getString(R.string.payment_in_process))
                }
                else
                {
                    responseErrorListener.showMessage(StatusCodes.GENERIC_ERROR,
                            context!!.getString(R.string.generic_error_message))
                }
            } else {
                responseErrorListener.showMessage(StatusCodes.GENERIC_ERROR,
                        context?.getString(R.string.generic_error_message))
            }
        } else if(requestid == KeyCodes.EMAIL_REQUEST) {
            if(statusCode == AppConfig.httpOkCode)
            {
                val resPlus = response as StatusObject
                // A 200 response with any other return code shows the generic error through the presenter.
                if(AppConfig.statusCode200.equals(resPlus.returnCode, true))
                {
                    // This is the end of the chain: the presenter receives the in-process notice
                    // only after all three requests have returned success.
                    presenter.onPaymentInProcess()
                }
                else
                {
                    presenter.showError(context?.getString(R.string.generic_error_message))
                }
            }
            else
            {
                presenter.showError(context?.getString(R.string.generic_error_message))
            }
        } else if(requestid == KeyCodes.PAYMENT_ACCOUNTS_REQUEST){

            if (statusCode == AppConfig.httpOkCode) {
                val paymentAccountListData = response as PaymentAccountList
                var paymentAccounts: List<PaymentAccount> = ArrayList<PaymentAccount>()
                // Any returnCode other than errorCode042 is treated as success, and its account
                // list is passed on. errorCode042 shows the service's own code and message
                // instead.
                if (!paymentAccountListData.returnCode.equals(AppConfig.errorCode042, true)) {
                    paymentAccounts = paymentAccountListData.paymentAccounts
                    presenter.onPaymentAccountsLoaded(paymentAccounts)
                } else {
                    responseErrorListener.showMessage(paymentAccountListData.returnCode.toString(), paymentAccountListData.returnMessage.toString())
                }

            } else {
                responseErrorListener.showMessage(StatusCodes.GENERIC_ERROR, context?.getString(R.string.generic_error_message))
            }

        }
    }

    /**
     * Property initializers run in declaration order, so this is assigned after the init block,
     * which does not read it. onResult and onError use it only after construction.
     */
    private val presenter: PrivaTroCheckoutCallback = presenter

    /**
     * Take in params from presenter and send the mileage request
     */

    fun configurePayment(accountDetails: AccountDetails,paymentAccount: PaymentAccount?, serviceType:Int,mileageCharge:Double,
                        paymentAmount:Double,lateFee:Double,mileageCount:Double,totalAmount:Double)
    {
        this.serviceType = serviceType
        this.mileageCharge = mileageCharge
        this.paymentAmount = paymentAmount;
        this.lateFee = lateFee
        this.mileageCount = mileageCount;
        this.totalAmount = totalAmount
        this.accountDetailsDataObject = accountDetails
        // A null paymentAccount leaves paymentAccountObject as set by an earlier call.
        // sendRecurringPayment and buildEmailDetails read it, so it must have been set at least
        // once before the chain reaches them.
        if (paymentAccount != null) {
            this.paymentAccountObject = paymentAccount
        }

        // Only the first request is sent here; each later step starts from onResult.
        sendMileageSr()
    }


    /**
     * Request all payment accounts with a user id
     */
    fun requestPaymentAccount(id:String?){
        // A null id becomes an empty string. With userId "u1" and channelType "X", the URL ends in
        // "?u1/no/X".
        val userId:String =  id?:""
        val getPaymentAccountByUserIdURL=ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID+"?"+userId+"/no/"+AppConfig.channelType
        val sr = apiService.getPaymentAccountByUserId(getPaymentAccountByUserIdURL)
        requestManager.enqueueWithResult(KeyCodes.PAYMENT_ACCOUNTS_REQUEST, sr, this)
    }

    override fun onError(error: ServiceError?) {
        // An error whose retryCount equals the EMAIL_REQUEST key shows the generic message through
        // showError. Any other error passes its detail to presenter.onError.
        if (error?.retryCount == KeyCodes.EMAIL_REQUEST) {
            presenter.showError(context?.getString(R.string.generic_error_message))
        } else {
            presenter.onError(error?.detail)
        }
    }
}
