/*
 * Binds the add-card screen's layout to an AddCardActivity.DataHandler of observable fields and to
 * an AddCardActivity.ClickHandler that receives clicks and checkbox changes. Setting a variable or
 * changing an observed field only sets bits in dirtyFlags and asks for a rebind. executeBindings
 * later takes those bits and updates just the views whose bits are set. Five text views carry
 * InverseBindingListeners that copy typed text back into the matching DataHandler field. That
 * makes those fields two-way, while phone and isValid only flow from the data to the views.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.BR;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.AddCardActivity;
import com.dorriza.yhda.ui.components.CountDownTextView;
import com.dorriza.yhda.ui.components.ValidView;

public class ActivityAddCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnCheckedChangeListener.Listener {

  /**
   * No included sub-layouts, so mapBindings receives null for that argument.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids of views that have an id but no binding expression to their slots in the
   * bindings array, 12 to 22. Slots 0 to 11 are views found through binding tags.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The five "d" ids fill slots 13, 15, 17, 19 and 21, which the constructor reads as divider1
    // to divider5. The other ids fill the label slots.
    sViewsWithIds.put(R.id.tv_card_num_text, 12);
    sViewsWithIds.put(R.id.d1, 13);
    sViewsWithIds.put(R.id.tv_card_people_text, 14);
    sViewsWithIds.put(R.id.d2, 15);
    sViewsWithIds.put(R.id.tv_card_type_text, 16);
    sViewsWithIds.put(R.id.d3, 17);
    sViewsWithIds.put(R.id.tv_child_bank_text, 18);
    sViewsWithIds.put(R.id.d4_, 19);
    sViewsWithIds.put(R.id.tv_card_phone_text, 20);
    sViewsWithIds.put(R.id.d4, 21);
    sViewsWithIds.put(R.id.tv_card_code_text, 22);
  }

  // views
  @android.support.annotation.NonNull
  public final CountDownTextView countDownView;
  @android.support.annotation.NonNull
  public final View divider1;
  @android.support.annotation.NonNull
  public final View divider2;
  @android.support.annotation.NonNull
  public final View divider3;
  @android.support.annotation.NonNull
  public final View divider4;
  @android.support.annotation.NonNull
  public final View divider5;
  @android.support.annotation.NonNull
  public final EditText codeInput;
  @android.support.annotation.NonNull
  public final EditText cardNumInput;
  @android.support.annotation.NonNull
  public final TextView cardMasterNameInput;
  @android.support.annotation.NonNull
  public final TextView phoneText;
  @android.support.annotation.NonNull
  public final EditText branchBankInput;
  @android.support.annotation.NonNull
  public final TextView codeLabel;
  @android.support.annotation.NonNull
  public final TextView cardNumLabel;
  @android.support.annotation.NonNull
  public final TextView cardPeopleLabel;
  @android.support.annotation.NonNull
  public final TextView phoneLabel;
  @android.support.annotation.NonNull
  public final TextView cardTypeLabel;
  @android.support.annotation.NonNull
  public final TextView branchBankLabel;
  @android.support.annotation.NonNull
  private final LinearLayout rootLayout;
  @android.support.annotation.NonNull
  private final ValidView validView;
  @android.support.annotation.NonNull
  private final TextView fourthActionView;
  @android.support.annotation.NonNull
  private final TextView thirdActionView;
  @android.support.annotation.NonNull
  private final TextView cardTypeInput;
  @android.support.annotation.NonNull
  private final CheckBox agreeCheckBox;
  /**
   * Built once in the constructor with source id 1. On a check change it calls back into
   * _internalCallbackOnCheckedChanged on this binding, which reaches the current presenter when
   * the box is toggled.
   */
  @android.support.annotation.Nullable
  private final CompoundButton.OnCheckedChangeListener mboundView6androidCheckedAttrChanged;
  /**
   * Click target for all four click listeners and for the agree checkbox. A change sets dirty bit
   * 0x80.
   */
  @android.support.annotation.Nullable
  private AddCardActivity.ClickHandler presenter;
  /**
   * Source of every bound value and target of every text watcher. A change sets bit 0x100, which
   * every field mask includes, so a new handler rereads every field.
   */
  @android.support.annotation.Nullable
  private AddCardActivity.DataHandler dataHandler;
  // cached click listeners, reused across rebinds
  private FirstClickListener firstClickListener;
  /**
   * Each listener is created on first use and reused afterwards. A rebind only points it at the
   * current presenter through setValue.
   */
  private SecondClickListener secondClickListener;
  private ThirdClickListener thirdClickListener;
  private FourthClickListener fourthClickListener;
  /**
   * Runs when codeInput's text changes and stores the new text in dataHandler.code. The text is
   * lost silently if the handler or the field is null at that moment.
   */
  private InverseBindingListener codeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String codeJava = TextViewBindingAdapter.getTextString(codeInput);
      AddCardActivity.DataHandler dataHandler = ActivityAddCardBinding.this.dataHandler;

      // The handler is read once into a local, so a setDataHandler call from another thread cannot
      // swap it between the null check and the use.
      boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
      if (dataHandlerJavaLangObjectNull) {


        // Setting the field notifies its observers, and this binding is one of them. It then marks
        // bit 0x2 and rebinds codeInput with the text the user just typed.
        ObservableField<String> dataHandlerCode = dataHandler.code;

        boolean dataHandlerCodeJavaLangObjectNull = (dataHandlerCode) != (null);
        if (dataHandlerCodeJavaLangObjectNull) {




          dataHandlerCode.set(((String) (codeJava)));
        }
      }
    }
  };
  /**
   * Same pattern as codeWatcher, for cardNumInput and dataHandler.cardNum. The write comes back
   * through onFieldChange as bit 0x1.
   */
  private InverseBindingListener cardNumWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String cardNumInputGetText = TextViewBindingAdapter.getTextString(cardNumInput);
      AddCardActivity.DataHandler dataHandler = ActivityAddCardBinding.this.dataHandler;

      boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
      if (dataHandlerJavaLangObjectNull) {


        ObservableField<String> dataHandlerCardNum = dataHandler.cardNum;

        boolean dataHandlerCardNumJavaLangObjectNull = (dataHandlerCardNum) != (null);
        if (dataHandlerCardNumJavaLangObjectNull) {




          dataHandlerCardNum.set(((String) (cardNumInputGetText)));
        }
      }
    }
  };
  /**
   * Copies the text of cardMasterNameInput, a plain TextView, into dataHandler.cardMasterName. A
   * programmatic setText on that view also triggers it.
   */
  private InverseBindingListener cardMasterNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String cardMasterNameInputGetText = TextViewBindingAdapter.getTextString(cardMasterNameInput);
      AddCardActivity.DataHandler dataHandler = ActivityAddCardBinding.this.dataHandler;

      boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
      if (dataHandlerJavaLangObjectNull) {


        ObservableField<String> dataHandlerCardMasterName = dataHandler.cardMasterName;

        boolean dataHandlerCardMasterNameJavaLangObjectNull = (dataHandlerCardMasterName) != (null);
        if (dataHandlerCardMasterNameJavaLangObjectNull) {




          dataHandlerCardMasterName.set(((String) (cardMasterNameInputGetText)));
        }
      }
    }
  };
  /**
   * Copies branchBankInput's text into dataHandler.branchBank. That write returns as bit 0x40.
   */
  private InverseBindingListener branchBankWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String branchBankInputGetText = TextViewBindingAdapter.getTextString(branchBankInput);
      AddCardActivity.DataHandler dataHandler = ActivityAddCardBinding.this.dataHandler;

      boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
      if (dataHandlerJavaLangObjectNull) {


        ObservableField<String> dataHandlerBranchBank = dataHandler.branchBank;

        boolean dataHandlerBranchBankJavaLangObjectNull = (dataHandlerBranchBank) != (null);
        if (dataHandlerBranchBankJavaLangObjectNull) {




          dataHandlerBranchBank.set(((String) (branchBankInputGetText)));
        }
      }
    }
  };
  /**
   * Copies cardTypeInput's text into dataHandler.cardType. This view also has the choose-bank
   * click listener, so a click handler that fills the text pushes it into the field through this
   * watcher.
   */
  private InverseBindingListener cardTypeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String cardTypeInputGetText = TextViewBindingAdapter.getTextString(cardTypeInput);
      AddCardActivity.DataHandler dataHandler = ActivityAddCardBinding.this.dataHandler;

      boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
      if (dataHandlerJavaLangObjectNull) {


        ObservableField<String> dataHandlerCardType = dataHandler.cardType;

        boolean dataHandlerCardTypeJavaLangObjectNull = (dataHandlerCardType) != (null);
        if (dataHandlerCardTypeJavaLangObjectNull) {




          dataHandlerCardType.set(((String) (cardTypeInputGetText)));
        }
      }
    }
  };
  // dirty flag
  private long dirtyFlags = -1;

  /**
   * Fetches every view of the root in one pass and keeps the ones this class uses. dirtyFlags
   * starts at -1 (all bits) but invalidateAll at the end replaces it with 0x200.
   */
  public ActivityAddCardBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // 7 is the number of observable fields this binding can watch: local ids 0 to 6, matching the
    // cases in onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 7);
    // 23 is the array size: slots 0 to 11 for the tagged views and 12 to 22 for the id-only views
    // listed in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.countDownView = (CountDownTextView) bindings[7];
    // Clears the binding tag left on each bound view by the layout processing, so the tag is free
    // again. Id-only views such as the labels have no such tag and skip this.
    this.countDownView.setTag(null);
    this.divider1 = (View) bindings[13];
    this.divider2 = (View) bindings[15];
    this.divider3 = (View) bindings[17];
    this.divider4 = (View) bindings[19];
    this.divider5 = (View) bindings[21];
    this.codeInput = (EditText) bindings[8];
    this.codeInput.setTag(null);
    this.cardNumInput = (EditText) bindings[2];
    this.cardNumInput.setTag(null);
    this.cardMasterNameInput = (TextView) bindings[3];
    this.cardMasterNameInput.setTag(null);
    this.phoneText = (TextView) bindings[6];
    this.phoneText.setTag(null);
    this.branchBankInput = (EditText) bindings[5];
    this.branchBankInput.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.validView = (ValidView) bindings[1];
    this.validView.setTag(null);
    this.fourthActionView = (TextView) bindings[10];
    this.fourthActionView.setTag(null);
    this.thirdActionView = (TextView) bindings[11];
    this.thirdActionView.setTag(null);
    this.cardTypeInput = (TextView) bindings[4];
    this.cardTypeInput.setTag(null);
    this.agreeCheckBox = (CheckBox) bindings[9];
    this.agreeCheckBox.setTag(null);
    this.codeLabel = (TextView) bindings[22];
    this.cardNumLabel = (TextView) bindings[12];
    this.cardPeopleLabel = (TextView) bindings[14];
    this.phoneLabel = (TextView) bindings[20];
    this.cardTypeLabel = (TextView) bindings[16];
    this.branchBankLabel = (TextView) bindings[18];
    // Stores this binding on the root view, so a later lookup of the root's binding finds this
    // instance.
    setRootTag(root);
    // listeners
    this.mboundView6androidCheckedAttrChanged = new android.databinding.generated.callback.OnCheckedChangeListener(this, 1);
    // Must follow listener setup, because the first executeBindings passes
    // mboundView6androidCheckedAttrChanged to the checkbox under bit 0x200.
    invalidateAll();
  }

  /**
   * Bit 0x200 means "bind everything": every mask tested in executeBindings contains it. Assigning
   * rather than OR-ing is enough, because 0x200 already covers all other bits.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, that is, between a change and the executeBindings call that
   * consumes it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only the two variable ids that setPresenter and setDataHandler announce through
   * notifyPropertyChanged. Any other id returns false. A variable of the wrong type fails with
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setPresenter((AddCardActivity.ClickHandler) variable);
    }
    else if (13 == variableId) {
      setDataHandler((AddCardActivity.DataHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@android.support.annotation.Nullable AddCardActivity.ClickHandler Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // 0x80 on its own reaches only the click-listener block (mask 0x280), so swapping the
      // presenter rebinds no text.
      dirtyFlags |= 0x80L;
    }
    // Tells observers of this binding that the presenter changed, then schedules a rebind. A null
    // presenter is accepted and later leaves the four views without click listeners.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @android.support.annotation.Nullable
  public AddCardActivity.ClickHandler getPresenter() {
    return presenter;
  }
  public void setDataHandler(@android.support.annotation.Nullable AddCardActivity.DataHandler DataHandler) {
    this.dataHandler = DataHandler;
    synchronized(this) {
      // 0x100 is part of every per-field mask (0x301 through 0x340). The next pass therefore moves
      // all seven field registrations to the new handler's fields, or drops them if it is null.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @android.support.annotation.Nullable
  public AddCardActivity.DataHandler getDataHandler() {
    return dataHandler;
  }

  /**
   * Called when a watched ObservableField notifies. localFieldId is the slot given to
   * updateRegistration in executeBindings: 0 cardNum, 1 code, 2 isValid, 3 cardType, 4
   * cardMasterName, 5 phone, 6 branchBank. A true result makes the base class schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCardNumChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onCodeChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onIsValidChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onCardTypeChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onCardMasterNameChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onPhoneChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onBranchBankChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onCardNumChanged(ObservableField<String> DataHandlerCardNum, int fieldId) {
    // Only BR._all counts, which is the id ObservableField.set reports, so any other property id
    // is ignored and returns false. For example, dataHandler.cardNum.set("6222") arrives here as
    // BR._all, sets bit 0x1, and the next pass rewrites cardNumInput.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onCodeChanged(ObservableField<String> DataHandlerCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsValidChanged(ObservableField<Boolean> DataHandlerIsValid, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onCardTypeChanged(ObservableField<String> DataHandlerCardType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onCardMasterNameChanged(ObservableField<String> DataHandlerCardMasterName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onPhoneChanged(ObservableField<String> DataHandlerPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onBranchBankChanged(ObservableField<String> DataHandlerBranchBank, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the dirty bits under the lock before reading anything. A change that arrives
   * during this pass sets fresh bits and causes another pass, instead of being wiped at the end.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AddCardActivity.ClickHandler presenter = this.presenter;
    AddCardActivity.DataHandler dataHandler = this.dataHandler;
    FirstClickListener presenterOnChooseBank = null;
    SecondClickListener presenterOnSendCode = null;
    ThirdClickListener presenterOnSubmit = null;
    FourthClickListener presenterOnOpenLicense = null;
    // 0x280 means the presenter changed or everything is invalid. With a null presenter all four
    // listener locals stay null, and the views below get their click listeners removed.
    if ((dirtyFlags & 0x280L) != 0 && presenter != null) {
      // read presenter::onChooseBank
      if (firstClickListener == null) {
        firstClickListener = new FirstClickListener();
      }
      // setValue returns the listener itself when given a non-null presenter. The view therefore
      // shares one listener object across rebinds while it always calls the latest presenter.
      presenterOnChooseBank = firstClickListener.setValue(presenter);
      // read presenter::onSendCode
      if (secondClickListener == null) {
        secondClickListener = new SecondClickListener();
      }
      presenterOnSendCode = secondClickListener.setValue(presenter);
      // read presenter::onSubmit
      if (thirdClickListener == null) {
        thirdClickListener = new ThirdClickListener();
      }
      presenterOnSubmit = thirdClickListener.setValue(presenter);
      // read presenter::onOpenLicense
      if (fourthClickListener == null) {
        fourthClickListener = new FourthClickListener();
      }
      presenterOnOpenLicense = fourthClickListener.setValue(presenter);
    }
    String dataHandlerCardNumGet = null;
    String dataHandlerCodeGet = null;
    boolean dataHandlerIsValidGet = false;
    String dataHandlerCardTypeGet = null;
    String dataHandlerCardMasterNameGet = null;
    String dataHandlerPhoneGet = null;
    String dataHandlerBranchBankGet = null;

    // 0x37f is every field bit (0x7f) plus the handler bit 0x100 and the invalidate bit 0x200,
    // leaving out only the presenter bit 0x80. A pass caused only by setPresenter skips all field
    // reads.
    if ((dirtyFlags & 0x37fL) != 0) {
      if ((dirtyFlags & 0x301L) != 0) {
        // read DataHandler.cardNum
        ObservableField<String> dataHandlerCardNum = null;
        if (dataHandler != null) {
          dataHandlerCardNum = dataHandler.cardNum;
        }
        // Moves slot 0's listener onto the current cardNum field, or removes it when the field is
        // null. This has to run on each handler change, or edits to the new handler's field would
        // never reach onFieldChange.
        updateRegistration(0, dataHandlerCardNum);
        if (dataHandlerCardNum != null) {
          dataHandlerCardNumGet = dataHandlerCardNum.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        // read DataHandler.code
        ObservableField<String> dataHandlerCode = null;
        if (dataHandler != null) {
          dataHandlerCode = dataHandler.code;
        }
        updateRegistration(1, dataHandlerCode);
        if (dataHandlerCode != null) {
          dataHandlerCodeGet = dataHandlerCode.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {
        // read DataHandler.isValid
        ObservableField<Boolean> dataHandlerIsValid = null;
        if (dataHandler != null) {
          dataHandlerIsValid = dataHandler.isValid;
        }
        updateRegistration(2, dataHandlerIsValid);
        // A null handler, a null field or a null value all give false here. For example, with
        // isValid holding null, validView is handed false.
        dataHandlerIsValidGet = DynamicUtil.safeUnbox(dataHandlerIsValid != null ? dataHandlerIsValid.get() : null);
      }
      if ((dirtyFlags & 0x308L) != 0) {
        // read DataHandler.cardType
        ObservableField<String> dataHandlerCardType = null;
        if (dataHandler != null) {
          dataHandlerCardType = dataHandler.cardType;
        }
        updateRegistration(3, dataHandlerCardType);
        if (dataHandlerCardType != null) {
          dataHandlerCardTypeGet = dataHandlerCardType.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        // read DataHandler.cardMasterName
        ObservableField<String> dataHandlerCardMasterName = null;
        if (dataHandler != null) {
          dataHandlerCardMasterName = dataHandler.cardMasterName;
        }
        updateRegistration(4, dataHandlerCardMasterName);
        if (dataHandlerCardMasterName != null) {
          dataHandlerCardMasterNameGet = dataHandlerCardMasterName.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {
        // read DataHandler.phone
        ObservableField<String> dataHandlerPhone = null;
        if (dataHandler != null) {
          dataHandlerPhone = dataHandler.phone;
        }
        updateRegistration(5, dataHandlerPhone);
        if (dataHandlerPhone != null) {
          dataHandlerPhoneGet = dataHandlerPhone.get();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {
        // read DataHandler.branchBank
        ObservableField<String> dataHandlerBranchBank = null;
        if (dataHandler != null) {
          dataHandlerBranchBank = dataHandler.branchBank;
        }
        updateRegistration(6, dataHandlerBranchBank);
        if (dataHandlerBranchBank != null) {
          dataHandlerBranchBankGet = dataHandlerBranchBank.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x280L) != 0) {
      // The send-code action is on countDownView, license on fourthActionView, submit on
      // thirdActionView, and choose-bank on cardTypeInput. All four are replaced together whenever
      // 0x80 or 0x200 is set.
      this.countDownView.setOnClickListener(presenterOnSendCode);
      this.fourthActionView.setOnClickListener(presenterOnOpenLicense);
      this.thirdActionView.setOnClickListener(presenterOnSubmit);
      this.cardTypeInput.setOnClickListener(presenterOnChooseBank);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      TextViewBindingAdapter.setText(this.codeInput, dataHandlerCodeGet);
    }
    if ((dirtyFlags & 0x200L) != 0) {
      // Text watchers are attached only under 0x200, so once per invalidateAll and not on each
      // field change. They read dataHandler at event time, so a handler swap needs no new watcher.
      TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
      TextViewBindingAdapter.setTextWatcher(this.cardNumInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNumWatcher);
      TextViewBindingAdapter.setTextWatcher(this.cardMasterNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardMasterNameWatcher);
      TextViewBindingAdapter.setTextWatcher(this.branchBankInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, branchBankWatcher);
      TextViewBindingAdapter.setTextWatcher(this.cardTypeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardTypeWatcher);
      // Only the change listener is given. No inverse listener is passed, so the checkbox state is
      // never written into any field and only reaches the presenter through the callback.
      CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, mboundView6androidCheckedAttrChanged, (InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      TextViewBindingAdapter.setText(this.cardNumInput, dataHandlerCardNumGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter.setText(this.cardMasterNameInput, dataHandlerCardMasterNameGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      TextViewBindingAdapter.setText(this.phoneText, dataHandlerPhoneGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      TextViewBindingAdapter.setText(this.branchBankInput, dataHandlerBranchBankGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      // validView's visibility follows isValid through the shared adapter. It runs under bit 0x4,
      // 0x100 or 0x200.
      VisibilityBindingAdapter.setGone(this.validView, dataHandlerIsValidGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      TextViewBindingAdapter.setText(this.cardTypeInput, dataHandlerCardTypeGet);
    }
  }
  // Listener Stub Implementations


  public static class FourthClickListener implements View.OnClickListener{
    /**
     * Holds the presenter for the license action. onClick calls it without a null check, so the
     * listener must only be attached after a non-null setValue.
     */
    private AddCardActivity.ClickHandler value;
    /**
     * A null value stores null and returns null, so the view receives no listener rather than one
     * that would throw on click.
     */
    public FourthClickListener setValue(AddCardActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onOpenLicense(arg0); 
    }
  }
  /**
   * Holds the presenter for the submit action. It uses the same non-null contract as the other
   * listeners.
   */
  public static class ThirdClickListener implements View.OnClickListener{
    private AddCardActivity.ClickHandler value;
    public ThirdClickListener setValue(AddCardActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onSubmit(arg0); 
    }
  }
  /**
   * Holds the presenter for choosing a bank, wired to cardTypeInput.
   */
  public static class FirstClickListener implements View.OnClickListener{
    private AddCardActivity.ClickHandler value;
    public FirstClickListener setValue(AddCardActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onChooseBank(arg0); 
    }
  }
  /**
   * Holds the presenter for sending a verification code, wired to countDownView.
   */
  public static class SecondClickListener implements View.OnClickListener{
    private AddCardActivity.ClickHandler value;
    public SecondClickListener setValue(AddCardActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onSendCode(arg0); 
    }
  }
  /**
   * Reached through mboundView6androidCheckedAttrChanged when agreeCheckBox toggles. sourceId is
   * always 1 here since only one such listener exists. The checkbox and its new state are passed
   * on unchanged.
   */
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // presenter
    AddCardActivity.ClickHandler presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // The presenter may be null or unset when the box is toggled, for example before setPresenter.
    // The event is then dropped.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




      presenter.onAgreeChanged(callbackArg_0, callbackArg_1);
    }
  }
  /**
   * Inflates with the application's default binding component. root and attachToRoot behave as for
   * a normal layout inflate.
   */
  @android.support.annotation.NonNull
  public static ActivityAddCardBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityAddCardBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil, which builds the binding from the inflated layout.
    return (ActivityAddCardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_card, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityAddCardBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached with a null parent, so layout params from a parent are not applied, then
   * binds the result directly.
   */
  @android.support.annotation.NonNull
  public static ActivityAddCardBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_add_card, null, false), bindingComponent);
  }
  /**
   * Wraps an existing root view of this layout using the default component.
   */
  @android.support.annotation.NonNull
  public static ActivityAddCardBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityAddCardBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag the layout processing gave activity_add_card. Any other view, or
    // one with no tag, is rejected with a RuntimeException instead of being cast wrongly.
    if (!"layout/activity_add_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAddCardBinding(bindingComponent, view);
  }
}
