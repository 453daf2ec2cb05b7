/*
 * Holds one payment record as a Realm-persisted object: a flat set of fields for the amount,
 * tender and change, card and prepaid details, currency conversion, outlet, session and end-of-day
 * links. Each field has its own getter and setter with no logic or checks between them, so fields
 * never update one another. A new instance gets a random UUID string as its primary key at
 * construction. The only derived output is toString, which reads every field back through its
 * getter and formats the three Date fields as 24-hour date-times.
 */
package app.model5;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import g9.DateUtils;

import java.util.Date;

/**
 * The annotation together with the RealmModel interface lets Realm persist the class without
 * extending a Realm base class; the public no-arg constructor below is the one used to create
 * instances.
 */
@RealmClass
public class Payment implements RealmModel {

  /**
   * Primary key, so its value must be unique among stored Payment objects; the constructor fills
   * it with UUID.randomUUID().toString(), a 36-character string of five hyphen-separated hex
   * groups.
   */
  @PrimaryKey
  private String uid;
  /**
   * Boxed Long, unlike the primitive long ids below, so it can stay null; toString then prints
   * id=null, while an unset primitive id such as clientId prints 0.
   */
  private Long id;
  private long clientId;
  private String saleUid;
  private long invoiceId;
  /**
   * Money values in this class are plain doubles that default to 0.0, and toString prints them
   * with Double.toString, so an amount of 25 appears as 25.0.
   */
  private double amount;
  /**
   * Stored as a bare int; this class defines no constants for its values, and an unset method
   * reads as 0.
   */
  private int method;
  private String reference;
  private String outletId;
  private String outlet;
  /**
   * One of three Date fields, with businessDate and usedDate, that toString formats through
   * DateUtils.DateFormatter.formatDateTime24h instead of Date.toString.
   */
  private Date paymentDate;
  /**
   * Boolean fields named isX get accessor pairs isX() and setX(), for example isVoid() and
   * setVoid(), not setIsVoid().
   */
  private boolean isVoid;
  private String senderPaymentId;
  private String receiverPaymentId;
  private String receivedBy;
  /**
   * Declared beside receivedBy but printed near the end of toString, after status.
   */
  private String receivedByCashierName;
  private String cardExpiry;
  private String traceNumber;
  private String remark;
  private double tendered;
  private long declarationSessionId;
  private String accountingRef1;
  private String accountingRef2;
  private String accountingRef3;
  private long eodLogId;
  private String storeEodId;
  private long salesOrderId;
  private boolean isDeposit;
  private String paymentType;
  private long internalRefId;
  private double availableBalance;
  private int serviceId;
  private String cardType2;
  private String cardType3;
  private Date businessDate;
  private long salesOrderNumber;
  private Date usedDate;
  private String prepaidCardNumber;
  private String prepaidReferenceNumber;
  private double exchangeRate;
  private String currencySymbol;
  private String rowLocking;
  private String foreignGain;
  private double foreignAmount;
  private String customerLookup;
  private boolean nonRefundable;
  private double creditCardRate;
  private int siteId;
  private int intExtend3;
  private String cardAppCode;
  private String cardType;
  private int status;
  private String ecrInfo;
  private String terminalId;
  private double change;
  private boolean isOpened;
  private String currencyCode;

  /**
   * Every new instance gets its own random key, even one built only to receive copied values; an
   * instance meant to stand for an existing stored row needs setUid with that row's key, otherwise
   * its key differs from the stored one.
   */
  public Payment() {
    this.uid = java.util.UUID.randomUUID().toString();
  }

  /**
   * Concatenates every field in a fixed order through its getter. String fields are wrapped in
   * single quotes, so a null String prints as 'null' with quotes, while a null id or date prints
   * bare null; for example a payment with amount 25, no paymentDate and no remark yields "...,
   * amount=25.0, ..., paymentDate=null, ..., remark='null', ...".
   */
  @Override
  public String toString() {
    // Each date is formatted only when non-null, so the formatter is never handed null; the
    // usedDate check is written with != and the branches swapped but behaves the same as the other
    // two.
    return "Payment{" +
        "uid='" + getUid() + '\'' +
        ", id=" + getId() +
        ", clientId=" + getClientId() +
        ", saleUid='" + getSaleUid() + '\'' +
        ", invoiceId=" + getInvoiceId() +
        ", amount=" + getAmount() +
        ", method=" + getMethod() +
        ", reference='" + getReference() + '\'' +
        ", outletId='" + getOutletId() + '\'' +
        ", outlet='" + getOutlet() + '\'' +
        ", paymentDate=" + (getPaymentDate() == null ? null : DateUtils.DateFormatter.formatDateTime24h(getPaymentDate())) +
        ", isVoid=" + isVoid() +
        ", senderPaymentId='" + getSenderPaymentId() + '\'' +
        ", receiverPaymentId='" + getReceiverPaymentId() + '\'' +
        ", receivedBy='" + getReceivedBy() + '\'' +
        ", cardExpiry='" + getCardExpiry() + '\'' +
        ", traceNumber='" + getTraceNumber() + '\'' +
        ", remark='" + getRemark() + '\'' +
        ", tendered=" + getTendered() +
        ", declarationSessionId=" + getDeclarationSessionId() +
        ", accountingRef1='" + getAccountingRef1() + '\'' +
        ", accountingRef2='" + getAccountingRef2() + '\'' +
        ", accountingRef3='" + getAccountingRef3() + '\'' +
        ", eodLogId=" + getEodLogId() +
        ", storeEodId='" + getStoreEodId() + '\'' +
        ", salesOrderId=" + getSalesOrderId() +
        ", isDeposit=" + isDeposit() +
        ", paymentType='" + getPaymentType() + '\'' +
        ", internalRefId=" + getInternalRefId() +
        ", availableBalance=" + getAvailableBalance() +
        ", serviceId=" + getServiceId() +
        ", cardType2='" + getCardType2() + '\'' +
        ", cardType3='" + getCardType3() + '\'' +
        ", businessDate=" + (getBusinessDate() == null ? null : DateUtils.DateFormatter.formatDateTime24h(getBusinessDate())) +
        ", salesOrderNumber=" + getSalesOrderNumber() +
        ", usedDate=" + (getUsedDate() != null ? DateUtils.DateFormatter.formatDateTime24h(getUsedDate()) : null) +
        ", prepaidCardNumber='" + getPrepaidCardNumber() + '\'' +
        ", prepaidReferenceNumber='" + getPrepaidReferenceNumber() + '\'' +
        ", exchangeRate=" + getExchangeRate() +
        ", currencySymbol='" + getCurrencySymbol() + '\'' +
        ", rowLocking='" + getRowLocking() + '\'' +
        ", foreignGain='" + getForeignGain() + '\'' +
        ", foreignAmount=" + getForeignAmount() +
        ", customerLookup='" + getCustomerLookup() + '\'' +
        ", nonRefundable=" + isNonRefundable() +
        ", creditCardRate=" + getCreditCardRate() +
        ", siteId=" + getSiteId() +
        ", intExtend3=" + getIntExtend3() +
        ", cardAppCode='" + getCardAppCode() + '\'' +
        ", cardType='" + getCardType() + '\'' +
        ", status=" + getStatus() +
        ", receivedByCashierName='" + getReceivedByCashierName() + '\'' +
        ", ecrInfo='" + getEcrInfo() + '\'' +
        ", terminalId='" + getTerminalId() + '\'' +
        ", change=" + getChange() +
        ", isOpened=" + isOpened() +
        ", currencyCode='" + getCurrencyCode() + '\'' +
        '}';
  }

  public String getUid() {
    return uid;
  }

  /**
   * Overwrites the random key from the constructor; no check is made here for null, empty or
   * duplicate values, so uniqueness rests on the caller and the store.
   */
  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * May return null, so unboxing the result into a long at the call site would throw
   * NullPointerException.
   */
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public long getClientId() {
    return clientId;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public String getSaleUid() {
    return saleUid;
  }

  public void setSaleUid(String saleUid) {
    this.saleUid = saleUid;
  }

  public long getInvoiceId() {
    return invoiceId;
  }

  public void setInvoiceId(long invoiceId) {
    this.invoiceId = invoiceId;
  }

  public double getAmount() {
    return amount;
  }

  /**
   * No sign or range check; any double, including a negative value, NaN or infinity, is stored as
   * given.
   */
  public void setAmount(double amount) {
    this.amount = amount;
  }

  public int getMethod() {
    return method;
  }

  public void setMethod(int method) {
    this.method = method;
  }

  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public String getOutletId() {
    return outletId;
  }

  public void setOutletId(String outletId) {
    this.outletId = outletId;
  }

  public String getOutlet() {
    return outlet;
  }

  public void setOutlet(String outlet) {
    this.outlet = outlet;
  }

  /**
   * May return null; toString tests for that before formatting.
   */
  public Date getPaymentDate() {
    return paymentDate;
  }

  public void setPaymentDate(Date paymentDate) {
    this.paymentDate = paymentDate;
  }

  public boolean isVoid() {
    return isVoid;
  }

  /**
   * Writes the isVoid field; the parameter is named aVoid because void is a Java keyword.
   */
  public void setVoid(boolean aVoid) {
    isVoid = aVoid;
  }

  public String getSenderPaymentId() {
    return senderPaymentId;
  }

  public void setSenderPaymentId(String senderPaymentId) {
    this.senderPaymentId = senderPaymentId;
  }

  public String getReceiverPaymentId() {
    return receiverPaymentId;
  }

  public void setReceiverPaymentId(String receiverPaymentId) {
    this.receiverPaymentId = receiverPaymentId;
  }

  public String getReceivedBy() {
    return receivedBy;
  }

  public void setReceivedBy(String receivedBy) {
    this.receivedBy = receivedBy;
  }

  public String getCardExpiry() {
    return cardExpiry;
  }

  public void setCardExpiry(String cardExpiry) {
    this.cardExpiry = cardExpiry;
  }

  public String getTraceNumber() {
    return traceNumber;
  }

  public void setTraceNumber(String traceNumber) {
    this.traceNumber = traceNumber;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public double getTendered() {
    return tendered;
  }

  /**
   * Nothing here ties tendered, amount and change together; each is stored separately, so any
   * relation between them must be kept by the code that sets them.
   */
  public void setTendered(double tendered) {
    this.tendered = tendered;
  }

  public long getDeclarationSessionId() {
    return declarationSessionId;
  }

  public void setDeclarationSessionId(long declarationSessionId) {
    this.declarationSessionId = declarationSessionId;
  }

  public String getAccountingRef1() {
    return accountingRef1;
  }

  public void setAccountingRef1(String accountingRef1) {
    this.accountingRef1 = accountingRef1;
  }

  public String getAccountingRef2() {
    return accountingRef2;
  }

  public void setAccountingRef2(String accountingRef2) {
    this.accountingRef2 = accountingRef2;
  }

  public String getAccountingRef3() {
    return accountingRef3;
  }

  public void setAccountingRef3(String accountingRef3) {
    this.accountingRef3 = accountingRef3;
  }

  public long getEodLogId() {
    return eodLogId;
  }

  public void setEodLogId(long eodLogId) {
    this.eodLogId = eodLogId;
  }

  public String getStoreEodId() {
    return storeEodId;
  }

  public void setStoreEodId(String storeEodId) {
    this.storeEodId = storeEodId;
  }

  public long getSalesOrderId() {
    return salesOrderId;
  }

  public void setSalesOrderId(long salesOrderId) {
    this.salesOrderId = salesOrderId;
  }

  public boolean isDeposit() {
    return isDeposit;
  }

  /**
   * Writes the isDeposit field; the accessor pair is isDeposit() and setDeposit().
   */
  public void setDeposit(boolean deposit) {
    isDeposit = deposit;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }

  public long getInternalRefId() {
    return internalRefId;
  }

  public void setInternalRefId(long internalRefId) {
    this.internalRefId = internalRefId;
  }

  public double getAvailableBalance() {
    return availableBalance;
  }

  public void setAvailableBalance(double availableBalance) {
    this.availableBalance = availableBalance;
  }

  public int getServiceId() {
    return serviceId;
  }

  public void setServiceId(int serviceId) {
    this.serviceId = serviceId;
  }

  public String getCardType2() {
    return cardType2;
  }

  public void setCardType2(String cardType2) {
    this.cardType2 = cardType2;
  }

  public String getCardType3() {
    return cardType3;
  }

  public void setCardType3(String cardType3) {
    this.cardType3 = cardType3;
  }

  public Date getBusinessDate() {
    return businessDate;
  }

  public void setBusinessDate(Date businessDate) {
    this.businessDate = businessDate;
  }

  public long getSalesOrderNumber() {
    return salesOrderNumber;
  }

  public void setSalesOrderNumber(long salesOrderNumber) {
    this.salesOrderNumber = salesOrderNumber;
  }

  public Date getUsedDate() {
    return usedDate;
  }

  public void setUsedDate(Date usedDate) {
    this.usedDate = usedDate;
  }

  public String getPrepaidCardNumber() {
    return prepaidCardNumber;
  }

  public void setPrepaidCardNumber(String prepaidCardNumber) {
    this.prepaidCardNumber = prepaidCardNumber;
  }

  public String getPrepaidReferenceNumber() {
    return prepaidReferenceNumber;
  }

  public void setPrepaidReferenceNumber(String prepaidReferenceNumber) {
    this.prepaidReferenceNumber = prepaidReferenceNumber;
  }

  public double getExchangeRate() {
    return exchangeRate;
  }

  /**
   * Accepts zero or any other value without a check, and foreignAmount is not recomputed when the
   * rate changes; the two are set separately.
   */
  public void setExchangeRate(double exchangeRate) {
    this.exchangeRate = exchangeRate;
  }

  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }

  public String getRowLocking() {
    return rowLocking;
  }

  public void setRowLocking(String rowLocking) {
    this.rowLocking = rowLocking;
  }

  /**
   * Returns a String while the other money fields are doubles, so it carries whatever text was
   * set, or null if never set.
   */
  public String getForeignGain() {
    return foreignGain;
  }

  public void setForeignGain(String foreignGain) {
    this.foreignGain = foreignGain;
  }

  public double getForeignAmount() {
    return foreignAmount;
  }

  public void setForeignAmount(double foreignAmount) {
    this.foreignAmount = foreignAmount;
  }

  public String getCustomerLookup() {
    return customerLookup;
  }

  public void setCustomerLookup(String customerLookup) {
    this.customerLookup = customerLookup;
  }

  public boolean isNonRefundable() {
    return nonRefundable;
  }

  public void setNonRefundable(boolean nonRefundable) {
    this.nonRefundable = nonRefundable;
  }

  public double getCreditCardRate() {
    return creditCardRate;
  }

  public void setCreditCardRate(double creditCardRate) {
    this.creditCardRate = creditCardRate;
  }

  public int getSiteId() {
    return siteId;
  }

  public void setSiteId(int siteId) {
    this.siteId = siteId;
  }

  public int getIntExtend3() {
    return intExtend3;
  }

  public void setIntExtend3(int intExtend3) {
    this.intExtend3 = intExtend3;
  }

  public String getCardAppCode() {
    return cardAppCode;
  }

  public void setCardAppCode(String cardAppCode) {
    this.cardAppCode = cardAppCode;
  }

  public String getCardType() {
    return cardType;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  /**
   * Bare int with no constants defined in this class; an unset status reads as 0.
   */
  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getReceivedByCashierName() {
    return receivedByCashierName;
  }

  public void setReceivedByCashierName(String receivedByCashierName) {
    this.receivedByCashierName = receivedByCashierName;
  }

  public String getEcrInfo() {
    return ecrInfo;
  }

  public void setEcrInfo(String ecrInfo) {
    this.ecrInfo = ecrInfo;
  }

  public String getTerminalId() {
    return terminalId;
  }

  public void setTerminalId(String terminalId) {
    this.terminalId = terminalId;
  }

  public double getChange() {
    return change;
  }

  /**
   * Stored as given with no comparison against tendered or amount.
   */
  public void setChange(double change) {
    this.change = change;
  }

  public boolean isOpened() {
    return isOpened;
  }

  /**
   * Writes the isOpened field; the accessor pair is isOpened() and setOpened().
   */
  public void setOpened(boolean opened) {
    isOpened = opened;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * Stored independently of currencySymbol; setting one leaves the other unchanged.
   */
  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }
}
