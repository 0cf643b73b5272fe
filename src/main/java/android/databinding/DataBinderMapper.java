/*
 * Maps this app's layout resources to their data-binding classes and to a small table of variable
 * names. getDataBinder takes an inflated root view and an R.layout id, picks the binding class
 * paired with that id and returns the result of its static bind call, or null when the id is not
 * listed. getLayoutId turns a layout tag of the form "layout/<layout name>_0" into the same
 * R.layout id, so a caller holding only a tag can pass the result straight to getDataBinder.
 * getVariableName turns a numeric variable index into its name through a lazily built static
 * array. The class keeps no per-instance fields, so every instance answers alike and the methods
 * can be called in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can create or call this mapper; each lookup
 * depends only on its arguments and on static data, never on earlier calls.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  /**
   * Nothing to initialise: the class has no instance fields, so a fresh instance can serve any of
   * the lookup methods at once, and two instances always return the same answers.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses a binding by plain int equality on layoutId against this app's R.layout ids, then
   * returns the static bind(view, bindingComponent) result of the class paired with that layout.
   * Each case returns directly, so no case falls through into the next. An id with no case leaves
   * the switch and the method returns null, so callers must check the result before casting it to
   * a concrete binding class. view and bindingComponent are passed to bind as received.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants, so every layout is keyed by a
    // com.dorriza.yhda.R.layout id. That includes layouts whose binding class sits in
    // com.dorriza.base.databinding. Two layouts with the same id value would be duplicate labels
    // and fail to compile. The order of the cases has no effect on lookup.
    switch(layoutId) {
      // Example: a layoutId equal to R.layout.activity_about jumps straight here and returns
      // AboutActivityBinding.bind(view, bindingComponent). The class name does not follow the
      // layout name word for word, so the pairs in this switch, not a naming rule, decide which
      // class belongs to which layout.
      case  com.dorriza.yhda.R.layout.activity_about: {
        return com.dorriza.yhda.databinding.AboutActivityBinding.bind(view, bindingComponent);
      }
      // activity_ad pairs with AdActivityBinding, again with the word order changed from the
      // layout name; a caller that casts the result must use this exact class.
      case  com.dorriza.yhda.R.layout.activity_ad: {
        return com.dorriza.yhda.databinding.AdActivityBinding.bind(view, bindingComponent);
      }
      // The activity_ prefix means nothing to the switch; activity, dialog, fragment, item and
      // view layouts all share one flat table keyed by id value alone.
      case  com.dorriza.yhda.R.layout.activity_add_card: {
        return com.dorriza.yhda.databinding.ActivityAddCardBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_add_cleak: {
        return com.dorriza.yhda.databinding.ActivityAddCleakBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_add_food: {
        return com.dorriza.yhda.databinding.ActivityAddFoodBinding.bind(view, bindingComponent);
      }
      // activity_address pairs with ActivityAddressBinding; the similarly named fragment_address
      // and view_item_address map to AddressFragmentBinding and AddressItemBinding, three
      // unrelated classes.
      case  com.dorriza.yhda.R.layout.activity_address: {
        return com.dorriza.yhda.databinding.ActivityAddressBinding.bind(view, bindingComponent);
      }
      // Callers typically cast the returned ViewDataBinding to the concrete class; pointing this
      // case at another class without changing those callers would make such a cast throw
      // ClassCastException at run time.
      case  com.dorriza.yhda.R.layout.activity_all_service: {
        return com.dorriza.yhda.databinding.AllServiceActivityBinding.bind(view, bindingComponent);
      }
      // activity_around_order_details pairs with ActivityAroundOrderDetailsBinding, while its
      // header and footer layouts further down map to ViewHeaderAroundOrderDetailsBinding and
      // FooterAroundOrderDetailsBinding.
      case  com.dorriza.yhda.R.layout.activity_around_order_details: {
        return com.dorriza.yhda.databinding.ActivityAroundOrderDetailsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_article_detail: {
        return com.dorriza.yhda.databinding.ActivityArticleDetailBinding.bind(view, bindingComponent);
      }
      // activity_auth pairs with AuthActivityBinding, with the word order swapped from the layout
      // name.
      case  com.dorriza.yhda.R.layout.activity_auth: {
        return com.dorriza.yhda.databinding.AuthActivityBinding.bind(view, bindingComponent);
      }
      // activity_bank_card_un_link pairs with BankCardUnLinkBinding; the class name drops the
      // activity part of the layout name.
      case  com.dorriza.yhda.R.layout.activity_bank_card_un_link: {
        return com.dorriza.yhda.databinding.BankCardUnLinkBinding.bind(view, bindingComponent);
      }
      // activity_banner_detail pairs with BannerDetailBinding, again without an activity part in
      // the class name.
      case  com.dorriza.yhda.R.layout.activity_banner_detail: {
        return com.dorriza.yhda.databinding.BannerDetailBinding.bind(view, bindingComponent);
      }
      // The binding class comes from com.dorriza.base, but the case matches only the value of
      // com.dorriza.yhda.R.layout.activity_base.
      case  com.dorriza.yhda.R.layout.activity_base: {
        // The result is returned as ViewDataBinding like every other case; code that casts it must
        // expect the base package's BaseActivityBinding, not a class from this app's binding
        // package.
        return com.dorriza.base.databinding.BaseActivityBinding.bind(view, bindingComponent);
      }
      // activity_big_photo pairs with BigPhotoBinding.
      case  com.dorriza.yhda.R.layout.activity_big_photo: {
        return com.dorriza.yhda.databinding.BigPhotoBinding.bind(view, bindingComponent);
      }
      // activity_bill pairs with BillBinding and activity_bill_detail, next, with
      // BillDetailBinding; the fragment_bill_detail layout further down maps to a third class,
      // BillDetailFragmentBinding.
      case  com.dorriza.yhda.R.layout.activity_bill: {
        return com.dorriza.yhda.databinding.BillBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_bill_detail: {
        return com.dorriza.yhda.databinding.BillDetailBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_bind_ylh: {
        return com.dorriza.yhda.databinding.ActivityBindYlhBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_card_list: {
        return com.dorriza.yhda.databinding.ActivityCardListBinding.bind(view, bindingComponent);
      }
      // activity_cart pairs with ActivityCartBinding; the later view_item_cart case returns
      // CartBinding, so the two cart layouts yield different, unrelated binding types.
      case  com.dorriza.yhda.R.layout.activity_cart: {
        return com.dorriza.yhda.databinding.ActivityCartBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_cash_to_bank: {
        return com.dorriza.yhda.databinding.ActivityCashToBankBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_comment: {
        return com.dorriza.yhda.databinding.ActivityCommentBinding.bind(view, bindingComponent);
      }
      // activity_contact pairs with ContactActivityBinding; view_item_contact maps to
      // ContactItemBinding and item_index_contact to ItemIndexContactBinding.
      case  com.dorriza.yhda.R.layout.activity_contact: {
        return com.dorriza.yhda.databinding.ContactActivityBinding.bind(view, bindingComponent);
      }
      // activity_conversation_setting pairs with ConversationSettingActivityBinding, and
      // activity_private_conversation_setting further down with PrivateConversationSettingBinding.
      case  com.dorriza.yhda.R.layout.activity_conversation_setting: {
        return com.dorriza.yhda.databinding.ConversationSettingActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_feedback: {
        return com.dorriza.yhda.databinding.FeedbackActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_food_manage: {
        return com.dorriza.yhda.databinding.FoodManageActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_friend_profile: {
        return com.dorriza.yhda.databinding.FriendProfileActivityBinding.bind(view, bindingComponent);
      }
      // The layout name and the class name, GroupMemberActivityBinding, are spelled differently
      // here, so a text search for the layout name finds this case but not the places that use the
      // class.
      case  com.dorriza.yhda.R.layout.activity_gorup_member: {
        return com.dorriza.yhda.databinding.GroupMemberActivityBinding.bind(view, bindingComponent);
      }
      // activity_group pairs with ActivityGroupBinding, separate from view_item_group, which maps
      // to GroupItemBinding.
      case  com.dorriza.yhda.R.layout.activity_group: {
        return com.dorriza.yhda.databinding.ActivityGroupBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_group_name_change: {
        return com.dorriza.yhda.databinding.ActivityGroupNameChangeBinding.bind(view, bindingComponent);
      }
      // activity_group_red_paper, activity_red_paper and activity_send_group_red_packet each map
      // to their own class; none of them shares a binding with another.
      case  com.dorriza.yhda.R.layout.activity_group_red_paper: {
        return com.dorriza.yhda.databinding.ActivityGroupRedPaperBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_guide: {
        return com.dorriza.yhda.databinding.ActivityGuideBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_handout: {
        return com.dorriza.yhda.databinding.ActivityHandoutBinding.bind(view, bindingComponent);
      }
      // activity_home pairs with HomeBinding, which is neither HomeItemBinding (view_item_home),
      // HomeHeaderBinding (view_item_home_header) nor ViewHeaderHomeBinding (view_header_home).
      case  com.dorriza.yhda.R.layout.activity_home: {
        return com.dorriza.yhda.databinding.HomeBinding.bind(view, bindingComponent);
      }
      // activity_image_preview pairs with ImagePreviewBinding, the class without the trailing
      // digit.
      case  com.dorriza.yhda.R.layout.activity_image_preview: {
        return com.dorriza.yhda.databinding.ImagePreviewBinding.bind(view, bindingComponent);
      }
      // activity_join pairs with JoinBinding, with no activity part in the class name.
      case  com.dorriza.yhda.R.layout.activity_join: {
        return com.dorriza.yhda.databinding.JoinBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_letter: {
        return com.dorriza.yhda.databinding.ActivityLetterBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_list_bank_type: {
        return com.dorriza.yhda.databinding.ActivityListBankTypeBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_location_choose: {
        return com.dorriza.yhda.databinding.ActivityLocationChooseBinding.bind(view, bindingComponent);
      }
      // activity_login pairs with ActivityLoginBinding, following the plain pattern of the layout
      // name plus Binding.
      case  com.dorriza.yhda.R.layout.activity_login: {
        return com.dorriza.yhda.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      }
      // activity_main pairs with ActivityMainBinding.
      case  com.dorriza.yhda.R.layout.activity_main: {
        return com.dorriza.yhda.databinding.ActivityMainBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_map: {
        return com.dorriza.yhda.databinding.ActivityMapBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_member: {
        return com.dorriza.yhda.databinding.ActivityMemberBinding.bind(view, bindingComponent);
      }
      // activity_mine_qr_code pairs with ActivityMineQrCodeBinding, while activity_qrcode_content
      // further down maps to QrCodeContentBinding.
      case  com.dorriza.yhda.R.layout.activity_mine_qr_code: {
        return com.dorriza.yhda.databinding.ActivityMineQrCodeBinding.bind(view, bindingComponent);
      }
      // activity_my_wallet pairs with ActivityMyWalletBinding; the separate activity_wallet layout
      // maps to WalletBinding.
      case  com.dorriza.yhda.R.layout.activity_my_wallet: {
        return com.dorriza.yhda.databinding.ActivityMyWalletBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_name_change: {
        return com.dorriza.yhda.databinding.ActivityNameChangeBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_new_friend: {
        return com.dorriza.yhda.databinding.ActivityNewFriendBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_notice: {
        return com.dorriza.yhda.databinding.ActivityNoticeBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_notice_detail: {
        return com.dorriza.yhda.databinding.ActivityNoticeDetailBinding.bind(view, bindingComponent);
      }
      // activity_order_mall_after_sales_apply keeps the full name in
      // ActivityOrderMallAfterSalesApplyBinding, while the next two order mall activities drop the
      // activity part from their class names.
      case  com.dorriza.yhda.R.layout.activity_order_mall_after_sales_apply: {
        return com.dorriza.yhda.databinding.ActivityOrderMallAfterSalesApplyBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_order_mall_after_sales_details: {
        return com.dorriza.yhda.databinding.OrderMallAfterSalesDetailsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_order_mall_details: {
        return com.dorriza.yhda.databinding.OrderMallDetailsBinding.bind(view, bindingComponent);
      }
      // activity_orders pairs with OrdersBinding.
      case  com.dorriza.yhda.R.layout.activity_orders: {
        return com.dorriza.yhda.databinding.OrdersBinding.bind(view, bindingComponent);
      }
      // activity_pay, activity_pay_code and activity_pay_set map to PayActivityBinding,
      // PayCodeActivityBinding and PaySetActivityBinding.
      case  com.dorriza.yhda.R.layout.activity_pay: {
        return com.dorriza.yhda.databinding.PayActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_pay_code: {
        return com.dorriza.yhda.databinding.PayCodeActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_pay_set: {
        return com.dorriza.yhda.databinding.PaySetActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_private_conversation_setting: {
        return com.dorriza.yhda.databinding.PrivateConversationSettingBinding.bind(view, bindingComponent);
      }
      // activity_profile pairs with ProfileBinding and activity_friend_profile, earlier, with
      // FriendProfileActivityBinding.
      case  com.dorriza.yhda.R.layout.activity_profile: {
        return com.dorriza.yhda.databinding.ProfileBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_qrcode_content: {
        return com.dorriza.yhda.databinding.QrCodeContentBinding.bind(view, bindingComponent);
      }
      // The class here, ActivityReceiptBinding, is spelled differently from the layout name, so a
      // search for either spelling alone finds only one side of the pair.
      case  com.dorriza.yhda.R.layout.activity_recipt: {
        return com.dorriza.yhda.databinding.ActivityReceiptBinding.bind(view, bindingComponent);
      }
      // activity_recommand_reword pairs with ActivityRecommandRewordBinding, spelled exactly as
      // the layout name.
      case  com.dorriza.yhda.R.layout.activity_recommand_reword: {
        return com.dorriza.yhda.databinding.ActivityRecommandRewordBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_red_paper: {
        return com.dorriza.yhda.databinding.ActivityRedPaperBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_referrer: {
        return com.dorriza.yhda.databinding.ReferrerActivityBinding.bind(view, bindingComponent);
      }
      // activity_register_license pairs with RegisterLicenseBinding.
      case  com.dorriza.yhda.R.layout.activity_register_license: {
        return com.dorriza.yhda.databinding.RegisterLicenseBinding.bind(view, bindingComponent);
      }
      // activity_reset_pay_password pairs with ResetPayPasswordBinding, while
      // activity_update_password keeps the activity part in ActivityUpdatePasswordBinding.
      case  com.dorriza.yhda.R.layout.activity_reset_pay_password: {
        return com.dorriza.yhda.databinding.ResetPayPasswordBinding.bind(view, bindingComponent);
      }
      // activity_search, activity_search_contact and activity_search_store each have their own
      // class.
      case  com.dorriza.yhda.R.layout.activity_search: {
        return com.dorriza.yhda.databinding.ActivitySearchBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_search_contact: {
        return com.dorriza.yhda.databinding.ActivitySearchContactBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_search_store: {
        return com.dorriza.yhda.databinding.ActivitySearchStoreBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_send_group_red_packet: {
        return com.dorriza.yhda.databinding.ActivitySendGroupRedPacketBinding.bind(view, bindingComponent);
      }
      // activity_send_paper pairs with SendPaperBinding, a class separate from the group red
      // packet sender's ActivitySendGroupRedPacketBinding.
      case  com.dorriza.yhda.R.layout.activity_send_paper: {
        return com.dorriza.yhda.databinding.SendPaperBinding.bind(view, bindingComponent);
      }
      // activity_setting pairs with SettingBinding.
      case  com.dorriza.yhda.R.layout.activity_setting: {
        return com.dorriza.yhda.databinding.SettingBinding.bind(view, bindingComponent);
      }
      // activity_settle_accounts pairs with SettleAccountsBinding; the dialog, header and item
      // layouts on the same subject each map to their own class.
      case  com.dorriza.yhda.R.layout.activity_settle_accounts: {
        return com.dorriza.yhda.databinding.SettleAccountsBinding.bind(view, bindingComponent);
      }
      // activity_splash pairs with SplashBinding.
      case  com.dorriza.yhda.R.layout.activity_splash: {
        return com.dorriza.yhda.databinding.SplashBinding.bind(view, bindingComponent);
      }
      // activity_store_detail pairs with StoreDetailBinding; the header and footer layouts for
      // store detail return StoreDetailHeaderBinding and FooterStoreDetailBinding.
      case  com.dorriza.yhda.R.layout.activity_store_detail: {
        return com.dorriza.yhda.databinding.StoreDetailBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_store_doc: {
        return com.dorriza.yhda.databinding.StoreDocBinding.bind(view, bindingComponent);
      }
      // StoreEnvironmentBinding is spelled differently from the layout name; fragment_enviroment
      // and view_item_enviroment follow the same pattern with EnvironmentFragmentBinding and
      // EnvironmentItemBinding.
      case  com.dorriza.yhda.R.layout.activity_store_enviroment: {
        return com.dorriza.yhda.databinding.StoreEnvironmentBinding.bind(view, bindingComponent);
      }
      // activity_store_manage, activity_store_notice and activity_store_sort map to classes ending
      // in ActivityBinding, unlike most store layouts.
      case  com.dorriza.yhda.R.layout.activity_store_manage: {
        return com.dorriza.yhda.databinding.StoreManageActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_store_notice: {
        return com.dorriza.yhda.databinding.StoreNoticeActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_store_sort: {
        return com.dorriza.yhda.databinding.StoreSortActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_submit: {
        return com.dorriza.yhda.databinding.ActivitySubmitBinding.bind(view, bindingComponent);
      }
      // activity_take_money and activity_take_money_record map to TakeMoneyActivityBinding and
      // TakeMoneyRecordActivityBinding.
      case  com.dorriza.yhda.R.layout.activity_take_money: {
        return com.dorriza.yhda.databinding.TakeMoneyActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_take_money_record: {
        return com.dorriza.yhda.databinding.TakeMoneyRecordActivityBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_take_out_food: {
        return com.dorriza.yhda.databinding.TakeOutFoodActivityBinding.bind(view, bindingComponent);
      }
      // activity_test is matched like any other layout; its case returns ActivityTestBinding
      // whenever that id is passed.
      case  com.dorriza.yhda.R.layout.activity_test: {
        return com.dorriza.yhda.databinding.ActivityTestBinding.bind(view, bindingComponent);
      }
      // activity_topup pairs with ActivityTopupBinding.
      case  com.dorriza.yhda.R.layout.activity_topup: {
        return com.dorriza.yhda.databinding.ActivityTopupBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_update_password: {
        return com.dorriza.yhda.databinding.ActivityUpdatePasswordBinding.bind(view, bindingComponent);
      }
      // activity_user_name and activity_user_type map to UserNameBinding and UserTypeBinding.
      case  com.dorriza.yhda.R.layout.activity_user_name: {
        return com.dorriza.yhda.databinding.UserNameBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_user_type: {
        return com.dorriza.yhda.databinding.UserTypeBinding.bind(view, bindingComponent);
      }
      // activity_wallet pairs with WalletBinding, unrelated to ActivityMyWalletBinding.
      case  com.dorriza.yhda.R.layout.activity_wallet: {
        return com.dorriza.yhda.databinding.WalletBinding.bind(view, bindingComponent);
      }
      // activity_web and activity_x5_web each have their own class, ActivityWebBinding and
      // ActivityX5WebBinding.
      case  com.dorriza.yhda.R.layout.activity_web: {
        return com.dorriza.yhda.databinding.ActivityWebBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.activity_x5_web: {
        return com.dorriza.yhda.databinding.ActivityX5WebBinding.bind(view, bindingComponent);
      }
      // Layouts with the dialog_ prefix are matched the same way as activities; dialog_bank_list
      // pairs with DialogBankListBinding.
      case  com.dorriza.yhda.R.layout.dialog_bank_list: {
        return com.dorriza.yhda.databinding.DialogBankListBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.dialog_recharge_regulations: {
        return com.dorriza.yhda.databinding.DialogRechargeRegulationsBinding.bind(view, bindingComponent);
      }
      // dialog_settle_accounts_express pairs with DialogSettleAccountsExpressBinding, while
      // view_item_settle_accounts_express further down maps to ExpressItemBinding.
      case  com.dorriza.yhda.R.layout.dialog_settle_accounts_express: {
        return com.dorriza.yhda.databinding.DialogSettleAccountsExpressBinding.bind(view, bindingComponent);
      }
      // fragment_ layouts start here; fragment_account keeps the plain pattern with
      // FragmentAccountBinding, but the fragments after it mostly put Fragment near the end of the
      // class name.
      case  com.dorriza.yhda.R.layout.fragment_account: {
        return com.dorriza.yhda.databinding.FragmentAccountBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.fragment_address: {
        return com.dorriza.yhda.databinding.AddressFragmentBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.fragment_bill_detail: {
        return com.dorriza.yhda.databinding.BillDetailFragmentBinding.bind(view, bindingComponent);
      }
      // fragment_dialog_money and fragment_dialog_pay map to MoneyDialogFragmentBinding and
      // PayDialogFragmentBinding, with the words reordered.
      case  com.dorriza.yhda.R.layout.fragment_dialog_money: {
        return com.dorriza.yhda.databinding.MoneyDialogFragmentBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.fragment_dialog_pay: {
        return com.dorriza.yhda.databinding.PayDialogFragmentBinding.bind(view, bindingComponent);
      }
      // fragment_enviroment pairs with EnvironmentFragmentBinding, spelled differently from the
      // layout.
      case  com.dorriza.yhda.R.layout.fragment_enviroment: {
        return com.dorriza.yhda.databinding.EnvironmentFragmentBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.fragment_friend: {
        return com.dorriza.yhda.databinding.FriendFragmentBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.fragment_link_contact: {
        return com.dorriza.yhda.databinding.LinkContactFragmentBinding.bind(view, bindingComponent);
      }
      // fragment_mine pairs with MineFragmentBinding.
      case  com.dorriza.yhda.R.layout.fragment_mine: {
        return com.dorriza.yhda.databinding.MineFragmentBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.fragment_order_mall: {
        return com.dorriza.yhda.databinding.OrderMallFragmentBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.fragment_share: {
        return com.dorriza.yhda.databinding.ShareFragmentBinding.bind(view, bindingComponent);
      }
      // item_ layouts, without the view_ prefix, come next; item_all_comments pairs with
      // ItemAllCommentsBinding and item_header_all_comments with ItemHeaderAllCommentsBinding.
      case  com.dorriza.yhda.R.layout.item_all_comments: {
        return com.dorriza.yhda.databinding.ItemAllCommentsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.item_header_all_comments: {
        return com.dorriza.yhda.databinding.ItemHeaderAllCommentsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.item_index_contact: {
        return com.dorriza.yhda.databinding.ItemIndexContactBinding.bind(view, bindingComponent);
      }
      // view_ layouts start here and make up the rest of the switch; view_add_subtract pairs with
      // ViewAddSubtractBinding.
      case  com.dorriza.yhda.R.layout.view_add_subtract: {
        return com.dorriza.yhda.databinding.ViewAddSubtractBinding.bind(view, bindingComponent);
      }
      // view_bill_fliter keeps the layout spelling in ViewBillFliterBinding, while
      // view_item_bill_filter, a separate layout, maps to ViewItemBillFilterBinding.
      case  com.dorriza.yhda.R.layout.view_bill_fliter: {
        return com.dorriza.yhda.databinding.ViewBillFliterBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_bottom_ben_help: {
        return com.dorriza.yhda.databinding.ViewBottomBenHelpBinding.bind(view, bindingComponent);
      }
      // view_bottom_nav pairs with ViewBottomNavBinding.
      case  com.dorriza.yhda.R.layout.view_bottom_nav: {
        return com.dorriza.yhda.databinding.ViewBottomNavBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_custom_current_date: {
        return com.dorriza.yhda.databinding.ViewCustomCurrentDateBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_custom_select_tab: {
        return com.dorriza.yhda.databinding.ViewCustomSelectTabBinding.bind(view, bindingComponent);
      }
      // view_diaglo_integral pairs with IntegralDialogBinding; the class name is spelled
      // differently from the layout name and reordered.
      case  com.dorriza.yhda.R.layout.view_diaglo_integral: {
        return com.dorriza.yhda.databinding.IntegralDialogBinding.bind(view, bindingComponent);
      }
      // view_dialog_add_expres pairs with AddExpressDialogBinding, spelled differently from the
      // layout name.
      case  com.dorriza.yhda.R.layout.view_dialog_add_expres: {
        return com.dorriza.yhda.databinding.AddExpressDialogBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_dialog_bank_item: {
        return com.dorriza.yhda.databinding.BankItemDialogBinding.bind(view, bindingComponent);
      }
      // view_dialog_tips pairs with DialogTipsBinding, dropping the view part of the layout name.
      case  com.dorriza.yhda.R.layout.view_dialog_tips: {
        return com.dorriza.yhda.databinding.DialogTipsBinding.bind(view, bindingComponent);
      }
      // The binding class is in com.dorriza.base. The key is this app's R.layout.view_empty_normal
      // id.
      case  com.dorriza.yhda.R.layout.view_empty_normal: {
        return com.dorriza.base.databinding.EmptyViewBinding.bind(view, bindingComponent);
      }
      // view_fliter pairs with FilterBinding and view_fliter_item with FilterItemBinding; the
      // class names are spelled differently from the layouts.
      case  com.dorriza.yhda.R.layout.view_fliter: {
        return com.dorriza.yhda.databinding.FilterBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_fliter_item: {
        return com.dorriza.yhda.databinding.FilterItemBinding.bind(view, bindingComponent);
      }
      // view_footer_add pairs with FooterAddBinding.
      case  com.dorriza.yhda.R.layout.view_footer_add: {
        return com.dorriza.yhda.databinding.FooterAddBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_footer_around_order_details: {
        return com.dorriza.yhda.databinding.FooterAroundOrderDetailsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_footer_comment_box: {
        return com.dorriza.yhda.databinding.ViewFooterCommentBoxBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_footer_food_manage: {
        return com.dorriza.yhda.databinding.ViewFooterFoodManageBinding.bind(view, bindingComponent);
      }
      // The three order mall footers map to ViewFooterOrderAfterSalesApplyBinding,
      // AfterSalesFooterBinding and OrderDetailsFooterBinding, names that share little with the
      // layouts.
      case  com.dorriza.yhda.R.layout.view_footer_order_mall_after_sales_apply: {
        return com.dorriza.yhda.databinding.ViewFooterOrderAfterSalesApplyBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_footer_order_mall_after_sales_details: {
        return com.dorriza.yhda.databinding.AfterSalesFooterBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_footer_order_mall_details: {
        return com.dorriza.yhda.databinding.OrderDetailsFooterBinding.bind(view, bindingComponent);
      }
      // view_footer_settle_accounts_information pairs with FooterSettleAccountsInformationBinding.
      case  com.dorriza.yhda.R.layout.view_footer_settle_accounts_information: {
        return com.dorriza.yhda.databinding.FooterSettleAccountsInformationBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_footer_store_detail: {
        return com.dorriza.yhda.databinding.FooterStoreDetailBinding.bind(view, bindingComponent);
      }
      // view_gv_iv pairs with GvIvBinding.
      case  com.dorriza.yhda.R.layout.view_gv_iv: {
        return com.dorriza.yhda.databinding.GvIvBinding.bind(view, bindingComponent);
      }
      // view_header_ layouts start here; view_header_account pairs with ViewHeaderAccountBinding.
      case  com.dorriza.yhda.R.layout.view_header_account: {
        return com.dorriza.yhda.databinding.ViewHeaderAccountBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_around_order_details: {
        return com.dorriza.yhda.databinding.ViewHeaderAroundOrderDetailsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_ben_action: {
        return com.dorriza.yhda.databinding.ViewHeaderBenActionBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_detail_fake: {
        return com.dorriza.yhda.databinding.ViewHeaderDetailFakeBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_friend: {
        return com.dorriza.yhda.databinding.ViewHeaderFriendBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_home: {
        return com.dorriza.yhda.databinding.ViewHeaderHomeBinding.bind(view, bindingComponent);
      }
      // view_header_home_mail and view_header_home_nerby map to HomeMailHeaderBinding and
      // NerbyHeaderBinding, with the view and home parts dropped.
      case  com.dorriza.yhda.R.layout.view_header_home_mail: {
        return com.dorriza.yhda.databinding.HomeMailHeaderBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_home_nerby: {
        return com.dorriza.yhda.databinding.NerbyHeaderBinding.bind(view, bindingComponent);
      }
      // view_header_love_list and view_header_notice_board map to LoveListHeaderBinding and
      // NoticeBoardHeaderBinding.
      case  com.dorriza.yhda.R.layout.view_header_love_list: {
        return com.dorriza.yhda.databinding.LoveListHeaderBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_notice_board: {
        return com.dorriza.yhda.databinding.NoticeBoardHeaderBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_order_mall_after_sales_details: {
        return com.dorriza.yhda.databinding.HeaderOrderMallAfterSalesDetailsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_order_mall_details: {
        return com.dorriza.yhda.databinding.HeaderOrderMallDetailsBinding.bind(view, bindingComponent);
      }
      // view_header_rating, view_header_recommand and view_header_red_paper map to
      // HeaderRatingBinding, HeaderRecommandBinding and HeaderRedPaperBinding.
      case  com.dorriza.yhda.R.layout.view_header_rating: {
        return com.dorriza.yhda.databinding.HeaderRatingBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_recommand: {
        return com.dorriza.yhda.databinding.HeaderRecommandBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_red_paper: {
        return com.dorriza.yhda.databinding.HeaderRedPaperBinding.bind(view, bindingComponent);
      }
      // view_header_settle_accounts_contact pairs with SettleAccountsContactBinding, without the
      // header part in the class name.
      case  com.dorriza.yhda.R.layout.view_header_settle_accounts_contact: {
        return com.dorriza.yhda.databinding.SettleAccountsContactBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_header_store_detail: {
        return com.dorriza.yhda.databinding.StoreDetailHeaderBinding.bind(view, bindingComponent);
      }
      // ImagePreviewBinding2 belongs to view_image_preview. activity_image_preview binds the
      // separate ImagePreviewBinding.
      case  com.dorriza.yhda.R.layout.view_image_preview: {
        return com.dorriza.yhda.databinding.ImagePreviewBinding2.bind(view, bindingComponent);
      }
      // view_item_ layouts start here and run to view_item_takeout; view_item_address pairs with
      // AddressItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_address: {
        return com.dorriza.yhda.databinding.AddressItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_after_sales: {
        return com.dorriza.yhda.databinding.ItemAfterSalesBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_article_comment: {
        return com.dorriza.yhda.databinding.ItemArticleCommentBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_assortment: {
        return com.dorriza.yhda.databinding.ItemAssortmentBinding.bind(view, bindingComponent);
      }
      // view_item_bank_type pairs with BankTypeBinding, while activity_list_bank_type maps to
      // ActivityListBankTypeBinding.
      case  com.dorriza.yhda.R.layout.view_item_bank_type: {
        return com.dorriza.yhda.databinding.BankTypeBinding.bind(view, bindingComponent);
      }
      // view_item_ben_action, view_item_ben_avatar and view_item_ben_count map to
      // ItemBenActionBinding, ItemBenAvatarBinding and ViewItemBenCountBinding.
      case  com.dorriza.yhda.R.layout.view_item_ben_action: {
        return com.dorriza.yhda.databinding.ItemBenActionBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_ben_avatar: {
        return com.dorriza.yhda.databinding.ItemBenAvatarBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_ben_count: {
        return com.dorriza.yhda.databinding.ViewItemBenCountBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_bill: {
        return com.dorriza.yhda.databinding.ViewItemBillBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_bill_filter: {
        return com.dorriza.yhda.databinding.ViewItemBillFilterBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_card: {
        return com.dorriza.yhda.databinding.ViewItemCardBinding.bind(view, bindingComponent);
      }
      // view_item_cart pairs with CartBinding, not with ActivityCartBinding; view_item_cart_item,
      // next, maps to CartItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_cart: {
        return com.dorriza.yhda.databinding.CartBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_cart_item: {
        return com.dorriza.yhda.databinding.CartItemBinding.bind(view, bindingComponent);
      }
      // The two child settle accounts layouts map to ChildSettleAccountsInfoBinding and
      // ChildSettleAccountsItemBinding; information is shortened to Info in the first class name.
      case  com.dorriza.yhda.R.layout.view_item_child_settle_accounts_information: {
        return com.dorriza.yhda.databinding.ChildSettleAccountsInfoBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_child_settle_accounts_item: {
        return com.dorriza.yhda.databinding.ChildSettleAccountsItemBinding.bind(view, bindingComponent);
      }
      // view_item_clerk_manage pairs with ClerkManageItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_clerk_manage: {
        return com.dorriza.yhda.databinding.ClerkManageItemBinding.bind(view, bindingComponent);
      }
      // view_item_comment and view_item_comment_image map to CommentItemBinding and
      // CommentImageItemBinding, distinct from ItemArticleCommentBinding and
      // StoreCommentItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_comment: {
        return com.dorriza.yhda.databinding.CommentItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_comment_image: {
        return com.dorriza.yhda.databinding.CommentImageItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_common_express: {
        return com.dorriza.yhda.databinding.CommonExpressItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_contact: {
        return com.dorriza.yhda.databinding.ContactItemBinding.bind(view, bindingComponent);
      }
      // view_item_emotion pairs with EmotionBinding and view_item_emotion_item with
      // EmotionItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_emotion: {
        return com.dorriza.yhda.databinding.EmotionBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_emotion_item: {
        return com.dorriza.yhda.databinding.EmotionItemBinding.bind(view, bindingComponent);
      }
      // view_item_enviroment pairs with EnvironmentItemBinding, spelled differently from the
      // layout.
      case  com.dorriza.yhda.R.layout.view_item_enviroment: {
        return com.dorriza.yhda.databinding.EnvironmentItemBinding.bind(view, bindingComponent);
      }
      // The four food item layouts map to FoodKindItemBinding, FoodManagerItemBinding,
      // FoodMenuItemBinding and FoodServiceItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_food_kind: {
        return com.dorriza.yhda.databinding.FoodKindItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_food_manager: {
        return com.dorriza.yhda.databinding.FoodManagerItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_food_menu: {
        return com.dorriza.yhda.databinding.FoodMenuItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_food_service: {
        return com.dorriza.yhda.databinding.FoodServiceItemBinding.bind(view, bindingComponent);
      }
      // The order store around family is split: this footer maps to FooterOrderStoreBinding, the
      // header to StoreAroundHeaderBinding and the plain item to OrderStoreAroundBinding.
      case  com.dorriza.yhda.R.layout.view_item_footer_order_store_around: {
        return com.dorriza.yhda.databinding.FooterOrderStoreBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_friend: {
        return com.dorriza.yhda.databinding.FriendItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_group: {
        return com.dorriza.yhda.databinding.GroupItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_group_member: {
        return com.dorriza.yhda.databinding.GroupMemberItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_group_settle_accounts: {
        return com.dorriza.yhda.databinding.GroupSettleAccountsItemBinding.bind(view, bindingComponent);
      }
      // view_item_guide_end and view_item_guide_normal map to GuideEndItemBinding and
      // GuideNormalItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_guide_end: {
        return com.dorriza.yhda.databinding.GuideEndItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_guide_normal: {
        return com.dorriza.yhda.databinding.GuideNormalItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_gv_history: {
        return com.dorriza.yhda.databinding.GvHistoryItemBinding.bind(view, bindingComponent);
      }
      // view_item_hand_out and view_item_hand_out_one map to HandOutItemBinding and
      // HandOutOneItemBinding; activity_handout earlier maps to ActivityHandoutBinding.
      case  com.dorriza.yhda.R.layout.view_item_hand_out: {
        return com.dorriza.yhda.databinding.HandOutItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_hand_out_one: {
        return com.dorriza.yhda.databinding.HandOutOneItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_header_order_store_around: {
        return com.dorriza.yhda.databinding.StoreAroundHeaderBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_helper: {
        return com.dorriza.yhda.databinding.HelperItemBinding.bind(view, bindingComponent);
      }
      // view_item_home pairs with HomeItemBinding and view_item_home_header with
      // HomeHeaderBinding.
      case  com.dorriza.yhda.R.layout.view_item_home: {
        return com.dorriza.yhda.databinding.HomeItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_home_header: {
        return com.dorriza.yhda.databinding.HomeHeaderBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_image: {
        return com.dorriza.yhda.databinding.ImageItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_location: {
        return com.dorriza.yhda.databinding.LocationItemBinding.bind(view, bindingComponent);
      }
      // view_item_mall_category, view_item_mall_taste, view_item_member_manager and
      // view_item_mine_service keep the ViewItem prefix in their class names.
      case  com.dorriza.yhda.R.layout.view_item_mall_category: {
        return com.dorriza.yhda.databinding.ViewItemMallCategoryBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_mall_taste: {
        return com.dorriza.yhda.databinding.ViewItemMallTasteBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_member_manager: {
        return com.dorriza.yhda.databinding.ViewItemMemberManagerBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_mine_service: {
        return com.dorriza.yhda.databinding.ViewItemMineServiceBinding.bind(view, bindingComponent);
      }
      // view_item_multiple_order_mall pairs with MultipleOrderMallItemBinding and
      // view_item_single_order_mall with SingleOrderMallItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_multiple_order_mall: {
        return com.dorriza.yhda.databinding.MultipleOrderMallItemBinding.bind(view, bindingComponent);
      }
      // view_item_nerby_servie pairs with NearbyServiceItemBinding, spelled differently from the
      // layout, while view_nerby_topbar keeps the layout spelling in ViewNerbyTopbarBinding.
      case  com.dorriza.yhda.R.layout.view_item_nerby_servie: {
        return com.dorriza.yhda.databinding.NearbyServiceItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_new_friend: {
        return com.dorriza.yhda.databinding.NewFriendItemBinding.bind(view, bindingComponent);
      }
      // The notice item layouts come in pairs with and without an info suffix, each mapping to its
      // own Notice class with no Item part.
      case  com.dorriza.yhda.R.layout.view_item_notice: {
        return com.dorriza.yhda.databinding.NoticeItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_notice_center: {
        return com.dorriza.yhda.databinding.NoticeCenterBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_notice_cover: {
        return com.dorriza.yhda.databinding.NoticeCoverBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_notice_cover_info: {
        return com.dorriza.yhda.databinding.NoticeCoverInfoBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_notice_more: {
        return com.dorriza.yhda.databinding.NoticeMoreBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_notice_normal: {
        return com.dorriza.yhda.databinding.NoticeNormalBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_notice_normal_info: {
        return com.dorriza.yhda.databinding.NoticeNormalInfoBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_notice_text: {
        return com.dorriza.yhda.databinding.NoticeTextBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_notice_text_info: {
        return com.dorriza.yhda.databinding.NoticeTextInfoBinding.bind(view, bindingComponent);
      }
      // view_item_order_after_sales_add_pics and view_item_order_after_sales_pics map to
      // AfterSalesAddPicsBinding and AfterSalesPicsBinding.
      case  com.dorriza.yhda.R.layout.view_item_order_after_sales_add_pics: {
        return com.dorriza.yhda.databinding.AfterSalesAddPicsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_order_after_sales_pics: {
        return com.dorriza.yhda.databinding.AfterSalesPicsBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_order_around: {
        return com.dorriza.yhda.databinding.ViewItemOrderAroundBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_order_mall_after_sales_apply: {
        return com.dorriza.yhda.databinding.ViewItemOrderMallAfterSalesApplyBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_order_mall_details: {
        return com.dorriza.yhda.databinding.OrderMallDetailsItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_order_mall_multiple_pics: {
        return com.dorriza.yhda.databinding.OrderMallMultiplePicsBinding.bind(view, bindingComponent);
      }
      // view_item_order_setting pairs with OrderSettingItemBinding.
      case  com.dorriza.yhda.R.layout.view_item_order_setting: {
        return com.dorriza.yhda.databinding.OrderSettingItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_order_store_around: {
        return com.dorriza.yhda.databinding.OrderStoreAroundBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_pay_type: {
        return com.dorriza.yhda.databinding.ViewItemPayTypeBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_picker_time: {
        return com.dorriza.yhda.databinding.ViewItemPickerTimeBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_recharge_type: {
        return com.dorriza.yhda.databinding.ViewItemRechargeTypeBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_record: {
        return com.dorriza.yhda.databinding.ViewItemRecordBinding.bind(view, bindingComponent);
      }
      // view_item_red_paper pairs with RedPaperItemBinding, while view_red_packet maps to
      // ViewRedPacketBinding.
      case  com.dorriza.yhda.R.layout.view_item_red_paper: {
        return com.dorriza.yhda.databinding.RedPaperItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_service: {
        return com.dorriza.yhda.databinding.ServiceItemBinding.bind(view, bindingComponent);
      }
      // view_item_settle_accounts_express pairs with ExpressItemBinding, separate from
      // DialogSettleAccountsExpressBinding.
      case  com.dorriza.yhda.R.layout.view_item_settle_accounts_express: {
        return com.dorriza.yhda.databinding.ExpressItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_share: {
        return com.dorriza.yhda.databinding.ShareItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_single_order_mall: {
        return com.dorriza.yhda.databinding.SingleOrderMallItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_sort_detail: {
        return com.dorriza.yhda.databinding.SortDetailItemBinding.bind(view, bindingComponent);
      }
      // The store item layouts from here to view_item_store_sort map to Store classes ending in
      // ItemBinding, except StoreCoverItemBinding and StoreDataItemBinding, which follow the same
      // ending.
      case  com.dorriza.yhda.R.layout.view_item_store: {
        return com.dorriza.yhda.databinding.StoreItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_store_comment: {
        return com.dorriza.yhda.databinding.StoreCommentItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_store_cover: {
        return com.dorriza.yhda.databinding.StoreCoverItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_store_data: {
        return com.dorriza.yhda.databinding.StoreDataItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_store_image: {
        return com.dorriza.yhda.databinding.StoreImageItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_store_manage: {
        return com.dorriza.yhda.databinding.StoreManageItemBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_item_store_sort: {
        return com.dorriza.yhda.databinding.StoreSortItemBinding.bind(view, bindingComponent);
      }
      // view_item_takeout pairs with ViewItemTakeoutBinding, while activity_take_out_food maps to
      // TakeOutFoodActivityBinding.
      case  com.dorriza.yhda.R.layout.view_item_takeout: {
        return com.dorriza.yhda.databinding.ViewItemTakeoutBinding.bind(view, bindingComponent);
      }
      // The binding class is in com.dorriza.base. The key is this app's R.layout.view_item_text
      // id.
      case  com.dorriza.yhda.R.layout.view_item_text: {
        return com.dorriza.base.databinding.TextItemBinding.bind(view, bindingComponent);
      }
      // The binding class is in com.dorriza.base. The key is this app's R.layout.view_list id.
      case  com.dorriza.yhda.R.layout.view_list: {
        return com.dorriza.base.databinding.ListViewBinding.bind(view, bindingComponent);
      }
      // The binding class is in com.dorriza.base. The key is this app's
      // R.layout.view_list_expandable id.
      case  com.dorriza.yhda.R.layout.view_list_expandable: {
        return com.dorriza.base.databinding.ExpandableListBinding.bind(view, bindingComponent);
      }
      // view_nerby_topbar pairs with ViewNerbyTopbarBinding.
      case  com.dorriza.yhda.R.layout.view_nerby_topbar: {
        return com.dorriza.yhda.databinding.ViewNerbyTopbarBinding.bind(view, bindingComponent);
      }
      // view_notice_fliter pairs with ViewNoticeFliterBinding, spelled as the layout.
      case  com.dorriza.yhda.R.layout.view_notice_fliter: {
        return com.dorriza.yhda.databinding.ViewNoticeFliterBinding.bind(view, bindingComponent);
      }
      // The binding class is in com.dorriza.base. The key is this app's R.layout.view_recycler id.
      case  com.dorriza.yhda.R.layout.view_recycler: {
        return com.dorriza.base.databinding.RecyclerBinding.bind(view, bindingComponent);
      }
      case  com.dorriza.yhda.R.layout.view_red_packet: {
        return com.dorriza.yhda.databinding.ViewRedPacketBinding.bind(view, bindingComponent);
      }
      // view_regulation pairs with RegulationBinding; dialog_recharge_regulations maps to
      // DialogRechargeRegulationsBinding.
      case  com.dorriza.yhda.R.layout.view_regulation: {
        return com.dorriza.yhda.databinding.RegulationBinding.bind(view, bindingComponent);
      }
      // After this final case the switch has no default, so any id not matched above reaches the
      // null return below.
      case  com.dorriza.yhda.R.layout.view_single_choice: {
        return com.dorriza.yhda.databinding.SingleChoiceBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when no case matched. Example: getLayoutId returns 0 for an unknown tag;
    // passing that 0 here matches no case as long as no layout id equals 0, and the caller gets
    // null.
    return null;
  }

  /**
   * Returns null for every call: bindingComponent, views and layoutId are never read, so no layout
   * is bound from an array of root views through this mapper, and callers on this path must handle
   * null.
   */
  ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Converts a layout tag into the R.layout id that getDataBinder switches on; each tag listed
   * here has the form "layout/<layout name>_0". A String switch compares by hashCode and then
   * equals, so matching is exact and case-sensitive. Null or any unlisted tag yields 0.
   */
  int getLayoutId(String tag) {
    // Required guard: a switch on a null String throws NullPointerException, so null is answered
    // with 0 here, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Cases here are not in the order of getDataBinder, which has no effect on lookup; a repeated
    // tag would not compile. Example: "layout/view_item_store_0" returns R.layout.view_item_store,
    // but "layout/view_item_store", "layout/view_item_store_1" and "Layout/view_item_store_0" all
    // fall through to 0.
    switch(tag) {
      // Round trip: this tag returns R.layout.view_item_after_sales, and getDataBinder maps that
      // id to ItemAfterSalesBinding.
      case "layout/view_item_after_sales_0": {
        return com.dorriza.yhda.R.layout.view_item_after_sales;
      }
      case "layout/view_item_store_data_0": {
        return com.dorriza.yhda.R.layout.view_item_store_data;
      }
      case "layout/view_item_food_menu_0": {
        return com.dorriza.yhda.R.layout.view_item_food_menu;
      }
      case "layout/view_item_store_0": {
        return com.dorriza.yhda.R.layout.view_item_store;
      }
      // "layout/activity_address_0" resolves to R.layout.activity_address; getDataBinder then
      // returns ActivityAddressBinding, not the fragment or item address bindings.
      case "layout/activity_address_0": {
        return com.dorriza.yhda.R.layout.activity_address;
      }
      // Layouts bound by com.dorriza.base classes resolve to this app's R.layout ids here, the
      // same values getDataBinder switches on. The others are view_empty_normal, view_list,
      // activity_base, view_recycler and view_item_text.
      case "layout/view_list_expandable_0": {
        return com.dorriza.yhda.R.layout.view_list_expandable;
      }
      // The tag repeats the layout name letter for letter, so activity_add_cleak must be written
      // exactly this way for the equals test to match.
      case "layout/activity_add_cleak_0": {
        return com.dorriza.yhda.R.layout.activity_add_cleak;
      }
      case "layout/activity_register_license_0": {
        return com.dorriza.yhda.R.layout.activity_register_license;
      }
      case "layout/activity_food_manage_0": {
        return com.dorriza.yhda.R.layout.activity_food_manage;
      }
      // The tag uses the layout's own spelling, view_fliter_item, while the class getDataBinder
      // returns for it is FilterItemBinding; a tag built from the class name would not match.
      case "layout/view_fliter_item_0": {
        return com.dorriza.yhda.R.layout.view_fliter_item;
      }
      case "layout/activity_conversation_setting_0": {
        return com.dorriza.yhda.R.layout.activity_conversation_setting;
      }
      case "layout/view_footer_comment_box_0": {
        return com.dorriza.yhda.R.layout.view_footer_comment_box;
      }
      // A layout added to getDataBinder without a tag case here can still be bound by id, but a
      // lookup by its tag returns 0 and then null from getDataBinder.
      case "layout/activity_ad_0": {
        return com.dorriza.yhda.R.layout.activity_ad;
      }
      case "layout/view_item_emotion_0": {
        return com.dorriza.yhda.R.layout.view_item_emotion;
      }
      case "layout/view_footer_order_mall_details_0": {
        return com.dorriza.yhda.R.layout.view_footer_order_mall_details;
      }
      case "layout/view_item_picker_time_0": {
        return com.dorriza.yhda.R.layout.view_item_picker_time;
      }
      case "layout/view_item_multiple_order_mall_0": {
        return com.dorriza.yhda.R.layout.view_item_multiple_order_mall;
      }
      // Round trip: "layout/activity_about_0" returns R.layout.activity_about, which getDataBinder
      // maps to AboutActivityBinding.
      case "layout/activity_about_0": {
        return com.dorriza.yhda.R.layout.activity_about;
      }
      case "layout/view_bottom_ben_help_0": {
        return com.dorriza.yhda.R.layout.view_bottom_ben_help;
      }
      case "layout/fragment_dialog_money_0": {
        return com.dorriza.yhda.R.layout.fragment_dialog_money;
      }
      case "layout/activity_topup_0": {
        return com.dorriza.yhda.R.layout.activity_topup;
      }
      case "layout/view_item_notice_normal_info_0": {
        return com.dorriza.yhda.R.layout.view_item_notice_normal_info;
      }
      case "layout/view_item_cart_item_0": {
        return com.dorriza.yhda.R.layout.view_item_cart_item;
      }
      case "layout/view_item_store_sort_0": {
        return com.dorriza.yhda.R.layout.view_item_store_sort;
      }
      case "layout/fragment_link_contact_0": {
        return com.dorriza.yhda.R.layout.fragment_link_contact;
      }
      case "layout/view_item_notice_text_info_0": {
        return com.dorriza.yhda.R.layout.view_item_notice_text_info;
      }
      case "layout/view_item_order_setting_0": {
        return com.dorriza.yhda.R.layout.view_item_order_setting;
      }
      case "layout/activity_map_0": {
        return com.dorriza.yhda.R.layout.activity_map;
      }
      case "layout/activity_pay_0": {
        return com.dorriza.yhda.R.layout.activity_pay;
      }
      case "layout/activity_web_0": {
        return com.dorriza.yhda.R.layout.activity_web;
      }
      case "layout/view_item_ben_action_0": {
        return com.dorriza.yhda.R.layout.view_item_ben_action;
      }
      // The tag keeps the layout spelling view_diaglo_integral; getDataBinder maps the resulting
      // id to IntegralDialogBinding.
      case "layout/view_diaglo_integral_0": {
        return com.dorriza.yhda.R.layout.view_diaglo_integral;
      }
      case "layout/view_item_new_friend_0": {
        return com.dorriza.yhda.R.layout.view_item_new_friend;
      }
      // The tag keeps the layout spelling activity_recipt; a tag written with the class spelling
      // would return 0.
      case "layout/activity_recipt_0": {
        return com.dorriza.yhda.R.layout.activity_recipt;
      }
      case "layout/view_header_around_order_details_0": {
        return com.dorriza.yhda.R.layout.view_header_around_order_details;
      }
      case "layout/activity_notice_detail_0": {
        return com.dorriza.yhda.R.layout.activity_notice_detail;
      }
      // Trace: "layout/view_empty_normal_0" returns R.layout.view_empty_normal, and getDataBinder
      // then returns the base package's EmptyViewBinding for that id.
      case "layout/view_empty_normal_0": {
        return com.dorriza.yhda.R.layout.view_empty_normal;
      }
      case "layout/view_fliter_0": {
        return com.dorriza.yhda.R.layout.view_fliter;
      }
      case "layout/view_item_group_member_0": {
        return com.dorriza.yhda.R.layout.view_item_group_member;
      }
      case "layout/view_header_account_0": {
        return com.dorriza.yhda.R.layout.view_header_account;
      }
      case "layout/activity_member_0": {
        return com.dorriza.yhda.R.layout.activity_member;
      }
      case "layout/view_item_notice_normal_0": {
        return com.dorriza.yhda.R.layout.view_item_notice_normal;
      }
      case "layout/view_item_store_image_0": {
        return com.dorriza.yhda.R.layout.view_item_store_image;
      }
      case "layout/activity_name_change_0": {
        return com.dorriza.yhda.R.layout.activity_name_change;
      }
      case "layout/activity_setting_0": {
        return com.dorriza.yhda.R.layout.activity_setting;
      }
      case "layout/activity_store_doc_0": {
        return com.dorriza.yhda.R.layout.activity_store_doc;
      }
      case "layout/activity_friend_profile_0": {
        return com.dorriza.yhda.R.layout.activity_friend_profile;
      }
      case "layout/view_header_notice_board_0": {
        return com.dorriza.yhda.R.layout.view_header_notice_board;
      }
      case "layout/activity_bank_card_un_link_0": {
        return com.dorriza.yhda.R.layout.activity_bank_card_un_link;
      }
      case "layout/activity_list_bank_type_0": {
        return com.dorriza.yhda.R.layout.activity_list_bank_type;
      }
      // The tag keeps the layout spelling view_item_enviroment, while getDataBinder returns
      // EnvironmentItemBinding for the resulting id.
      case "layout/view_item_enviroment_0": {
        return com.dorriza.yhda.R.layout.view_item_enviroment;
      }
      case "layout/view_dialog_tips_0": {
        return com.dorriza.yhda.R.layout.view_dialog_tips;
      }
      case "layout/view_header_recommand_0": {
        return com.dorriza.yhda.R.layout.view_header_recommand;
      }
      // item_header_all_comments and item_all_comments, further down, are separate tags returning
      // separate ids, so the two comment layouts never resolve to the same binding.
      case "layout/item_header_all_comments_0": {
        return com.dorriza.yhda.R.layout.item_header_all_comments;
      }
      case "layout/activity_bill_detail_0": {
        return com.dorriza.yhda.R.layout.activity_bill_detail;
      }
      case "layout/activity_search_contact_0": {
        return com.dorriza.yhda.R.layout.activity_search_contact;
      }
      case "layout/view_item_comment_0": {
        return com.dorriza.yhda.R.layout.view_item_comment;
      }
      // Trace: "layout/view_list_0" returns R.layout.view_list, for which getDataBinder returns
      // the base package's ListViewBinding.
      case "layout/view_list_0": {
        return com.dorriza.yhda.R.layout.view_list;
      }
      case "layout/fragment_mine_0": {
        return com.dorriza.yhda.R.layout.fragment_mine;
      }
      case "layout/dialog_recharge_regulations_0": {
        return com.dorriza.yhda.R.layout.dialog_recharge_regulations;
      }
      case "layout/activity_order_mall_after_sales_details_0": {
        return com.dorriza.yhda.R.layout.activity_order_mall_after_sales_details;
      }
      case "layout/view_custom_select_tab_0": {
        return com.dorriza.yhda.R.layout.view_custom_select_tab;
      }
      case "layout/view_item_child_settle_accounts_information_0": {
        return com.dorriza.yhda.R.layout.view_item_child_settle_accounts_information;
      }
      case "layout/activity_qrcode_content_0": {
        return com.dorriza.yhda.R.layout.activity_qrcode_content;
      }
      case "layout/view_item_mall_category_0": {
        return com.dorriza.yhda.R.layout.view_item_mall_category;
      }
      // The tag keeps the layout spelling view_item_nerby_servie; the matching binding class is
      // NearbyServiceItemBinding.
      case "layout/view_item_nerby_servie_0": {
        return com.dorriza.yhda.R.layout.view_item_nerby_servie;
      }
      case "layout/view_item_order_around_0": {
        return com.dorriza.yhda.R.layout.view_item_order_around;
      }
      case "layout/view_item_mall_taste_0": {
        return com.dorriza.yhda.R.layout.view_item_mall_taste;
      }
      case "layout/view_header_love_list_0": {
        return com.dorriza.yhda.R.layout.view_header_love_list;
      }
      case "layout/view_item_order_after_sales_add_pics_0": {
        return com.dorriza.yhda.R.layout.view_item_order_after_sales_add_pics;
      }
      case "layout/view_item_article_comment_0": {
        return com.dorriza.yhda.R.layout.view_item_article_comment;
      }
      case "layout/view_footer_order_mall_after_sales_apply_0": {
        return com.dorriza.yhda.R.layout.view_footer_order_mall_after_sales_apply;
      }
      case "layout/view_item_notice_0": {
        return com.dorriza.yhda.R.layout.view_item_notice;
      }
      case "layout/view_header_settle_accounts_contact_0": {
        return com.dorriza.yhda.R.layout.view_header_settle_accounts_contact;
      }
      case "layout/view_item_ben_count_0": {
        return com.dorriza.yhda.R.layout.view_item_ben_count;
      }
      case "layout/view_notice_fliter_0": {
        return com.dorriza.yhda.R.layout.view_notice_fliter;
      }
      case "layout/view_bottom_nav_0": {
        return com.dorriza.yhda.R.layout.view_bottom_nav;
      }
      case "layout/view_item_settle_accounts_express_0": {
        return com.dorriza.yhda.R.layout.view_item_settle_accounts_express;
      }
      case "layout/view_item_location_0": {
        return com.dorriza.yhda.R.layout.view_item_location;
      }
      case "layout/view_item_child_settle_accounts_item_0": {
        return com.dorriza.yhda.R.layout.view_item_child_settle_accounts_item;
      }
      case "layout/view_header_order_mall_after_sales_details_0": {
        return com.dorriza.yhda.R.layout.view_header_order_mall_after_sales_details;
      }
      case "layout/view_item_order_mall_multiple_pics_0": {
        return com.dorriza.yhda.R.layout.view_item_order_mall_multiple_pics;
      }
      case "layout/view_item_food_manager_0": {
        return com.dorriza.yhda.R.layout.view_item_food_manager;
      }
      case "layout/fragment_address_0": {
        return com.dorriza.yhda.R.layout.fragment_address;
      }
      case "layout/activity_wallet_0": {
        return com.dorriza.yhda.R.layout.activity_wallet;
      }
      case "layout/view_item_hand_out_0": {
        return com.dorriza.yhda.R.layout.view_item_hand_out;
      }
      case "layout/view_header_friend_0": {
        return com.dorriza.yhda.R.layout.view_header_friend;
      }
      case "layout/view_item_clerk_manage_0": {
        return com.dorriza.yhda.R.layout.view_item_clerk_manage;
      }
      // The tag keeps the layout spelling view_dialog_add_expres, which getDataBinder maps to
      // AddExpressDialogBinding.
      case "layout/view_dialog_add_expres_0": {
        return com.dorriza.yhda.R.layout.view_dialog_add_expres;
      }
      case "layout/view_single_choice_0": {
        return com.dorriza.yhda.R.layout.view_single_choice;
      }
      // The tag keeps the layout spelling activity_gorup_member; getDataBinder returns
      // GroupMemberActivityBinding for the resulting id.
      case "layout/activity_gorup_member_0": {
        return com.dorriza.yhda.R.layout.activity_gorup_member;
      }
      case "layout/dialog_settle_accounts_express_0": {
        return com.dorriza.yhda.R.layout.dialog_settle_accounts_express;
      }
      case "layout/activity_group_0": {
        return com.dorriza.yhda.R.layout.activity_group;
      }
      case "layout/view_gv_iv_0": {
        return com.dorriza.yhda.R.layout.view_gv_iv;
      }
      // Round trip: "layout/activity_login_0" gives R.layout.activity_login and then
      // ActivityLoginBinding.
      case "layout/activity_login_0": {
        return com.dorriza.yhda.R.layout.activity_login;
      }
      case "layout/view_item_sort_detail_0": {
        return com.dorriza.yhda.R.layout.view_item_sort_detail;
      }
      case "layout/activity_guide_0": {
        return com.dorriza.yhda.R.layout.activity_guide;
      }
      case "layout/view_header_store_detail_0": {
        return com.dorriza.yhda.R.layout.view_header_store_detail;
      }
      case "layout/view_item_food_service_0": {
        return com.dorriza.yhda.R.layout.view_item_food_service;
      }
      case "layout/activity_user_name_0": {
        return com.dorriza.yhda.R.layout.activity_user_name;
      }
      case "layout/view_item_comment_image_0": {
        return com.dorriza.yhda.R.layout.view_item_comment_image;
      }
      case "layout/view_item_order_mall_details_0": {
        return com.dorriza.yhda.R.layout.view_item_order_mall_details;
      }
      case "layout/activity_comment_0": {
        return com.dorriza.yhda.R.layout.activity_comment;
      }
      case "layout/view_header_order_mall_details_0": {
        return com.dorriza.yhda.R.layout.view_header_order_mall_details;
      }
      case "layout/view_item_red_paper_0": {
        return com.dorriza.yhda.R.layout.view_item_red_paper;
      }
      case "layout/view_item_home_header_0": {
        return com.dorriza.yhda.R.layout.view_item_home_header;
      }
      case "layout/view_footer_around_order_details_0": {
        return com.dorriza.yhda.R.layout.view_footer_around_order_details;
      }
      case "layout/activity_my_wallet_0": {
        return com.dorriza.yhda.R.layout.activity_my_wallet;
      }
      case "layout/activity_red_paper_0": {
        return com.dorriza.yhda.R.layout.activity_red_paper;
      }
      case "layout/view_item_footer_order_store_around_0": {
        return com.dorriza.yhda.R.layout.view_item_footer_order_store_around;
      }
      case "layout/view_item_bill_0": {
        return com.dorriza.yhda.R.layout.view_item_bill;
      }
      case "layout/activity_user_type_0": {
        return com.dorriza.yhda.R.layout.activity_user_type;
      }
      case "layout/view_item_card_0": {
        return com.dorriza.yhda.R.layout.view_item_card;
      }
      // "layout/view_item_cart_0" and "layout/activity_cart_0" return different ids, which
      // getDataBinder maps to CartBinding and ActivityCartBinding respectively.
      case "layout/view_item_cart_0": {
        return com.dorriza.yhda.R.layout.view_item_cart;
      }
      case "layout/activity_search_store_0": {
        return com.dorriza.yhda.R.layout.activity_search_store;
      }
      case "layout/view_dialog_bank_item_0": {
        return com.dorriza.yhda.R.layout.view_dialog_bank_item;
      }
      case "layout/activity_order_mall_after_sales_apply_0": {
        return com.dorriza.yhda.R.layout.activity_order_mall_after_sales_apply;
      }
      case "layout/view_header_detail_fake_0": {
        return com.dorriza.yhda.R.layout.view_header_detail_fake;
      }
      case "layout/activity_store_manage_0": {
        return com.dorriza.yhda.R.layout.activity_store_manage;
      }
      case "layout/view_item_contact_0": {
        return com.dorriza.yhda.R.layout.view_item_contact;
      }
      case "layout/activity_take_out_food_0": {
        return com.dorriza.yhda.R.layout.activity_take_out_food;
      }
      case "layout/view_item_group_0": {
        return com.dorriza.yhda.R.layout.view_item_group;
      }
      case "layout/activity_update_password_0": {
        return com.dorriza.yhda.R.layout.activity_update_password;
      }
      case "layout/activity_auth_0": {
        return com.dorriza.yhda.R.layout.activity_auth;
      }
      case "layout/activity_search_0": {
        return com.dorriza.yhda.R.layout.activity_search;
      }
      // Trace: "layout/activity_base_0" returns this app's R.layout.activity_base, and
      // getDataBinder answers that id with the base package's BaseActivityBinding.
      case "layout/activity_base_0": {
        return com.dorriza.yhda.R.layout.activity_base;
      }
      case "layout/activity_bill_0": {
        return com.dorriza.yhda.R.layout.activity_bill;
      }
      case "layout/activity_cart_0": {
        return com.dorriza.yhda.R.layout.activity_cart;
      }
      // "layout/view_item_home_0" gives R.layout.view_item_home and thus HomeItemBinding, while
      // "layout/activity_home_0" further down leads to HomeBinding.
      case "layout/view_item_home_0": {
        return com.dorriza.yhda.R.layout.view_item_home;
      }
      case "layout/view_item_member_manager_0": {
        return com.dorriza.yhda.R.layout.view_item_member_manager;
      }
      case "layout/view_item_store_manage_0": {
        return com.dorriza.yhda.R.layout.view_item_store_manage;
      }
      case "layout/activity_feedback_0": {
        return com.dorriza.yhda.R.layout.activity_feedback;
      }
      case "layout/view_red_packet_0": {
        return com.dorriza.yhda.R.layout.view_red_packet;
      }
      case "layout/view_item_service_0": {
        return com.dorriza.yhda.R.layout.view_item_service;
      }
      // Round trip: "layout/activity_home_0" gives R.layout.activity_home, which getDataBinder
      // maps to HomeBinding.
      case "layout/activity_home_0": {
        return com.dorriza.yhda.R.layout.activity_home;
      }
      case "layout/item_index_contact_0": {
        return com.dorriza.yhda.R.layout.item_index_contact;
      }
      case "layout/activity_private_conversation_setting_0": {
        return com.dorriza.yhda.R.layout.activity_private_conversation_setting;
      }
      case "layout/activity_send_group_red_packet_0": {
        return com.dorriza.yhda.R.layout.activity_send_group_red_packet;
      }
      case "layout/fragment_friend_0": {
        return com.dorriza.yhda.R.layout.fragment_friend;
      }
      case "layout/activity_join_0": {
        return com.dorriza.yhda.R.layout.activity_join;
      }
      case "layout/view_item_hand_out_one_0": {
        return com.dorriza.yhda.R.layout.view_item_hand_out_one;
      }
      case "layout/activity_profile_0": {
        return com.dorriza.yhda.R.layout.activity_profile;
      }
      case "layout/view_item_mine_service_0": {
        return com.dorriza.yhda.R.layout.view_item_mine_service;
      }
      case "layout/fragment_bill_detail_0": {
        return com.dorriza.yhda.R.layout.fragment_bill_detail;
      }
      case "layout/activity_main_0": {
        return com.dorriza.yhda.R.layout.activity_main;
      }
      case "layout/view_item_pay_type_0": {
        return com.dorriza.yhda.R.layout.view_item_pay_type;
      }
      case "layout/activity_orders_0": {
        return com.dorriza.yhda.R.layout.activity_orders;
      }
      case "layout/view_footer_settle_accounts_information_0": {
        return com.dorriza.yhda.R.layout.view_footer_settle_accounts_information;
      }
      case "layout/view_item_gv_history_0": {
        return com.dorriza.yhda.R.layout.view_item_gv_history;
      }
      case "layout/view_item_notice_center_0": {
        return com.dorriza.yhda.R.layout.view_item_notice_center;
      }
      // Trace: "layout/view_recycler_0" returns R.layout.view_recycler, for which getDataBinder
      // returns the base package's RecyclerBinding.
      case "layout/view_recycler_0": {
        return com.dorriza.yhda.R.layout.view_recycler;
      }
      case "layout/activity_take_money_record_0": {
        return com.dorriza.yhda.R.layout.activity_take_money_record;
      }
      // Trace: "layout/view_item_text_0" returns R.layout.view_item_text, which getDataBinder
      // answers with the base package's TextItemBinding.
      case "layout/view_item_text_0": {
        return com.dorriza.yhda.R.layout.view_item_text;
      }
      case "layout/activity_store_sort_0": {
        return com.dorriza.yhda.R.layout.activity_store_sort;
      }
      case "layout/activity_x5_web_0": {
        return com.dorriza.yhda.R.layout.activity_x5_web;
      }
      case "layout/activity_mine_qr_code_0": {
        return com.dorriza.yhda.R.layout.activity_mine_qr_code;
      }
      case "layout/view_item_bank_type_0": {
        return com.dorriza.yhda.R.layout.view_item_bank_type;
      }
      case "layout/view_item_assortment_0": {
        return com.dorriza.yhda.R.layout.view_item_assortment;
      }
      case "layout/activity_settle_accounts_0": {
        return com.dorriza.yhda.R.layout.activity_settle_accounts;
      }
      case "layout/activity_new_friend_0": {
        return com.dorriza.yhda.R.layout.activity_new_friend;
      }
      case "layout/activity_card_list_0": {
        return com.dorriza.yhda.R.layout.activity_card_list;
      }
      // activity_test has a tag like any other layout, so a view tagged "layout/activity_test_0"
      // resolves and binds normally.
      case "layout/activity_test_0": {
        return com.dorriza.yhda.R.layout.activity_test;
      }
      case "layout/view_nerby_topbar_0": {
        return com.dorriza.yhda.R.layout.view_nerby_topbar;
      }
      case "layout/fragment_dialog_pay_0": {
        return com.dorriza.yhda.R.layout.fragment_dialog_pay;
      }
      case "layout/view_regulation_0": {
        return com.dorriza.yhda.R.layout.view_regulation;
      }
      case "layout/view_item_friend_0": {
        return com.dorriza.yhda.R.layout.view_item_friend;
      }
      case "layout/view_item_store_comment_0": {
        return com.dorriza.yhda.R.layout.view_item_store_comment;
      }
      case "layout/fragment_share_0": {
        return com.dorriza.yhda.R.layout.fragment_share;
      }
      case "layout/fragment_order_mall_0": {
        return com.dorriza.yhda.R.layout.fragment_order_mall;
      }
      case "layout/view_item_single_order_mall_0": {
        return com.dorriza.yhda.R.layout.view_item_single_order_mall;
      }
      case "layout/activity_take_money_0": {
        return com.dorriza.yhda.R.layout.activity_take_money;
      }
      case "layout/view_bill_fliter_0": {
        return com.dorriza.yhda.R.layout.view_bill_fliter;
      }
      case "layout/activity_all_service_0": {
        return com.dorriza.yhda.R.layout.activity_all_service;
      }
      case "layout/activity_notice_0": {
        return com.dorriza.yhda.R.layout.activity_notice;
      }
      case "layout/dialog_bank_list_0": {
        return com.dorriza.yhda.R.layout.dialog_bank_list;
      }
      case "layout/view_item_common_express_0": {
        return com.dorriza.yhda.R.layout.view_item_common_express;
      }
      // The tag text is compared as given; activity_bind_ylh is matched letter for letter and
      // nothing in the name is interpreted.
      case "layout/activity_bind_ylh_0": {
        return com.dorriza.yhda.R.layout.activity_bind_ylh;
      }
      case "layout/view_footer_add_0": {
        return com.dorriza.yhda.R.layout.view_footer_add;
      }
      case "layout/view_item_notice_cover_0": {
        return com.dorriza.yhda.R.layout.view_item_notice_cover;
      }
      case "layout/activity_order_mall_details_0": {
        return com.dorriza.yhda.R.layout.activity_order_mall_details;
      }
      case "layout/activity_pay_set_0": {
        return com.dorriza.yhda.R.layout.activity_pay_set;
      }
      case "layout/activity_banner_detail_0": {
        return com.dorriza.yhda.R.layout.activity_banner_detail;
      }
      case "layout/activity_contact_0": {
        return com.dorriza.yhda.R.layout.activity_contact;
      }
      case "layout/view_footer_food_manage_0": {
        return com.dorriza.yhda.R.layout.view_footer_food_manage;
      }
      case "layout/activity_referrer_0": {
        return com.dorriza.yhda.R.layout.activity_referrer;
      }
      case "layout/activity_store_detail_0": {
        return com.dorriza.yhda.R.layout.activity_store_detail;
      }
      case "layout/view_item_order_after_sales_pics_0": {
        return com.dorriza.yhda.R.layout.view_item_order_after_sales_pics;
      }
      case "layout/activity_article_detail_0": {
        return com.dorriza.yhda.R.layout.activity_article_detail;
      }
      case "layout/activity_cash_to_bank_0": {
        return com.dorriza.yhda.R.layout.activity_cash_to_bank;
      }
      case "layout/fragment_account_0": {
        return com.dorriza.yhda.R.layout.fragment_account;
      }
      // "layout/view_header_home_0" gives R.layout.view_header_home, which getDataBinder maps to
      // ViewHeaderHomeBinding.
      case "layout/view_header_home_0": {
        return com.dorriza.yhda.R.layout.view_header_home;
      }
      case "layout/activity_add_card_0": {
        return com.dorriza.yhda.R.layout.activity_add_card;
      }
      case "layout/activity_big_photo_0": {
        return com.dorriza.yhda.R.layout.activity_big_photo;
      }
      case "layout/activity_recommand_reword_0": {
        return com.dorriza.yhda.R.layout.activity_recommand_reword;
      }
      case "layout/activity_send_paper_0": {
        return com.dorriza.yhda.R.layout.activity_send_paper;
      }
      case "layout/view_header_home_mail_0": {
        return com.dorriza.yhda.R.layout.view_header_home_mail;
      }
      case "layout/view_header_home_nerby_0": {
        return com.dorriza.yhda.R.layout.view_header_home_nerby;
      }
      case "layout/activity_add_food_0": {
        return com.dorriza.yhda.R.layout.activity_add_food;
      }
      case "layout/view_item_record_0": {
        return com.dorriza.yhda.R.layout.view_item_record;
      }
      case "layout/view_item_helper_0": {
        return com.dorriza.yhda.R.layout.view_item_helper;
      }
      case "layout/activity_letter_0": {
        return com.dorriza.yhda.R.layout.activity_letter;
      }
      case "layout/view_item_recharge_type_0": {
        return com.dorriza.yhda.R.layout.view_item_recharge_type;
      }
      case "layout/view_item_notice_cover_info_0": {
        return com.dorriza.yhda.R.layout.view_item_notice_cover_info;
      }
      case "layout/view_item_address_0": {
        return com.dorriza.yhda.R.layout.view_item_address;
      }
      case "layout/view_header_rating_0": {
        return com.dorriza.yhda.R.layout.view_header_rating;
      }
      case "layout/activity_handout_0": {
        return com.dorriza.yhda.R.layout.activity_handout;
      }
      case "layout/activity_submit_0": {
        return com.dorriza.yhda.R.layout.activity_submit;
      }
      case "layout/activity_around_order_details_0": {
        return com.dorriza.yhda.R.layout.activity_around_order_details;
      }
      case "layout/view_add_subtract_0": {
        return com.dorriza.yhda.R.layout.view_add_subtract;
      }
      case "layout/activity_reset_pay_password_0": {
        return com.dorriza.yhda.R.layout.activity_reset_pay_password;
      }
      // "layout/activity_image_preview_0" leads to ImagePreviewBinding, while
      // "layout/view_image_preview_0" further down leads to ImagePreviewBinding2.
      case "layout/activity_image_preview_0": {
        return com.dorriza.yhda.R.layout.activity_image_preview;
      }
      case "layout/view_header_red_paper_0": {
        return com.dorriza.yhda.R.layout.view_header_red_paper;
      }
      // The tag keeps the layout spelling fragment_enviroment; getDataBinder returns
      // EnvironmentFragmentBinding for it.
      case "layout/fragment_enviroment_0": {
        return com.dorriza.yhda.R.layout.fragment_enviroment;
      }
      case "layout/activity_store_notice_0": {
        return com.dorriza.yhda.R.layout.activity_store_notice;
      }
      case "layout/activity_splash_0": {
        return com.dorriza.yhda.R.layout.activity_splash;
      }
      case "layout/activity_pay_code_0": {
        return com.dorriza.yhda.R.layout.activity_pay_code;
      }
      case "layout/activity_group_red_paper_0": {
        return com.dorriza.yhda.R.layout.activity_group_red_paper;
      }
      case "layout/view_item_emotion_item_0": {
        return com.dorriza.yhda.R.layout.view_item_emotion_item;
      }
      // Round trip: "layout/view_image_preview_0" returns R.layout.view_image_preview, and
      // getDataBinder maps that id to ImagePreviewBinding2.
      case "layout/view_image_preview_0": {
        return com.dorriza.yhda.R.layout.view_image_preview;
      }
      // The tag keeps the layout spelling activity_store_enviroment; the class returned for its id
      // is StoreEnvironmentBinding.
      case "layout/activity_store_enviroment_0": {
        return com.dorriza.yhda.R.layout.activity_store_enviroment;
      }
      case "layout/view_item_header_order_store_around_0": {
        return com.dorriza.yhda.R.layout.view_item_header_order_store_around;
      }
      case "layout/view_item_guide_normal_0": {
        return com.dorriza.yhda.R.layout.view_item_guide_normal;
      }
      case "layout/view_item_bill_filter_0": {
        return com.dorriza.yhda.R.layout.view_item_bill_filter;
      }
      case "layout/view_item_notice_more_0": {
        return com.dorriza.yhda.R.layout.view_item_notice_more;
      }
      case "layout/view_item_image_0": {
        return com.dorriza.yhda.R.layout.view_item_image;
      }
      case "layout/view_header_ben_action_0": {
        return com.dorriza.yhda.R.layout.view_header_ben_action;
      }
      case "layout/view_custom_current_date_0": {
        return com.dorriza.yhda.R.layout.view_custom_current_date;
      }
      // "layout/item_all_comments_0" returns R.layout.item_all_comments, which getDataBinder maps
      // to ItemAllCommentsBinding.
      case "layout/item_all_comments_0": {
        return com.dorriza.yhda.R.layout.item_all_comments;
      }
      case "layout/view_item_ben_avatar_0": {
        return com.dorriza.yhda.R.layout.view_item_ben_avatar;
      }
      case "layout/view_item_order_store_around_0": {
        return com.dorriza.yhda.R.layout.view_item_order_store_around;
      }
      case "layout/view_item_share_0": {
        return com.dorriza.yhda.R.layout.view_item_share;
      }
      case "layout/view_footer_store_detail_0": {
        return com.dorriza.yhda.R.layout.view_footer_store_detail;
      }
      case "layout/view_item_notice_text_0": {
        return com.dorriza.yhda.R.layout.view_item_notice_text;
      }
      case "layout/view_item_group_settle_accounts_0": {
        return com.dorriza.yhda.R.layout.view_item_group_settle_accounts;
      }
      case "layout/view_item_store_cover_0": {
        return com.dorriza.yhda.R.layout.view_item_store_cover;
      }
      case "layout/view_footer_order_mall_after_sales_details_0": {
        return com.dorriza.yhda.R.layout.view_footer_order_mall_after_sales_details;
      }
      case "layout/view_item_order_mall_after_sales_apply_0": {
        return com.dorriza.yhda.R.layout.view_item_order_mall_after_sales_apply;
      }
      case "layout/activity_group_name_change_0": {
        return com.dorriza.yhda.R.layout.activity_group_name_change;
      }
      case "layout/view_item_takeout_0": {
        return com.dorriza.yhda.R.layout.view_item_takeout;
      }
      case "layout/view_item_guide_end_0": {
        return com.dorriza.yhda.R.layout.view_item_guide_end;
      }
      case "layout/view_item_food_kind_0": {
        return com.dorriza.yhda.R.layout.view_item_food_kind;
      }
      // Final case; after it the switch has no default, so any tag not matched above reaches the
      // return of 0 below.
      case "layout/activity_location_choose_0": {
        return com.dorriza.yhda.R.layout.activity_location_choose;
      }
    }
    // 0 signals "no layout known for this tag"; passed on to getDataBinder it matches no case
    // unless some layout id is 0, so the caller ends with null.
    return 0;
  }

  /**
   * Looks the index up in InnerVariableIds.ids. Example: 0 returns "_all", 13 returns "data" and
   * 38 returns "version"; -1 and 39 lie outside the table and return null instead of throwing.
   */
  String getVariableName(int variableId) {
    // The lower-bound test runs first and && short-circuits, so a negative id never reaches the
    // array read; without both bounds the read would throw ArrayIndexOutOfBoundsException.
    return variableId >= 0 && variableId < InnerVariableIds.ids.length ? InnerVariableIds.ids[variableId] : null;
  }

  /**
   * Nested holder: the JVM runs its static initializer on the first read of ids, which in this
   * class happens in getVariableName, so the table is built only when first needed and class
   * initialisation completes once even with several threads.
   */
  private static class InnerVariableIds {
    /**
     * Length 39 matches the indices 0 to 38 filled below; writing index 39 without growing the
     * array would throw during class initialisation, surfacing as ExceptionInInitializerError on
     * the first getVariableName call.
     */
    static String[] ids = new String[39];

    static {
      // Index 0 holds "_all"; the names from index 1 on run in alphabetical order, so inserting a
      // name in order would shift each later index by one and change the name every existing id
      // returns.
      ids[0] = "_all";
      ids[1] = "adapter";
      ids[2] = "afterSalesItems";
      ids[3] = "background";
      ids[4] = "cart";
      ids[5] = "checkedCartItem";
      ids[6] = "checkedCartItems";
      // Indices 7, 8 and 9 hold three distinct strings; a lookup returns exactly the stored text,
      // so 7 gives "clickHandle", 8 gives "clickHandler" and 9 gives "clickHanlder".
      ids[7] = "clickHandle";
      ids[8] = "clickHandler";
      ids[9] = "clickHanlder";
      ids[10] = "configer";
      ids[11] = "content";
      ids[12] = "copyright";
      // Example: getVariableName(13) passes both bounds checks and returns "data" from this slot.
      ids[13] = "data";
      ids[14] = "dataHandler";
      ids[15] = "des";
      ids[16] = "express";
      ids[17] = "isOpen";
      ids[18] = "item";
      ids[19] = "leftIcon";
      ids[20] = "loading";
      ids[21] = "nav";
      ids[22] = "order";
      ids[23] = "pic";
      ids[24] = "rightIcon";
      ids[25] = "rightText";
      ids[26] = "selected";
      ids[27] = "selectedItem";
      ids[28] = "shippingAddress";
      ids[29] = "showHeader";
      ids[30] = "showLeft";
      ids[31] = "showRight";
      ids[32] = "statistics";
      ids[33] = "statusUtils";
      ids[34] = "title";
      ids[35] = "type";
      ids[36] = "url";
      ids[37] = "utils";
      // Last entry at index 38; since ids.length is 39, 38 is the highest id for which
      // getVariableName returns a name.
      ids[38] = "version";
    }
  }
}
