/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views. A
 * layout resource id is first turned into a small internal number from 1 to 99. That number picks
 * one of two switch methods by its block of fifty, and the matching case checks the root view's
 * tag before it builds the binding. A second table runs the other way, from a root tag string back
 * to a layout resource id, and a third turns binding variable ids 0 to 7 into their names. All
 * three tables are filled in static initialisers and only read afterward, and layouts missing from
 * them yield null or 0 instead of an error.
 */
package com.raltedor.mes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.databinding.ActivityLoginBindingImpl;
import com.raltedor.mes.databinding.ActivityNewProbelmReportBindingImpl;
import com.raltedor.mes.databinding.ActivityServerSettingBindingImpl;
import com.raltedor.mes.databinding.ActivityUpdatePasswordBindingImpl;
import com.raltedor.mes.databinding.FragmentBoxTreeBindingImpl;
import com.raltedor.mes.databinding.FragmentBridgeInstallBoardBindingImpl;
import com.raltedor.mes.databinding.FragmentBridgeProductExamineBindingImpl;
import com.raltedor.mes.databinding.FragmentBridgeProductTasksListBindingImpl;
import com.raltedor.mes.databinding.FragmentBridgeStockOutBindingImpl;
import com.raltedor.mes.databinding.FragmentBridgeStockOutReviewBindingImpl;
import com.raltedor.mes.databinding.FragmentBridgeStockRecordBindingImpl;
import com.raltedor.mes.databinding.FragmentBridgeTaskRecordsBindingImpl;
import com.raltedor.mes.databinding.FragmentBridgeTranceBindingImpl;
import com.raltedor.mes.databinding.FragmentCompanyManufactureDataBindingImpl;
import com.raltedor.mes.databinding.FragmentDataCenterBindingImpl;
import com.raltedor.mes.databinding.FragmentDeployBridgeProductBindingImpl;
import com.raltedor.mes.databinding.FragmentDeployProductManufactureStatusBindingImpl;
import com.raltedor.mes.databinding.FragmentGasStorageBindingImpl;
import com.raltedor.mes.databinding.FragmentHomeBindingImpl;
import com.raltedor.mes.databinding.FragmentInstallBoardBindingImpl;
import com.raltedor.mes.databinding.FragmentInstallRecordsBindingImpl;
import com.raltedor.mes.databinding.FragmentMaterialBoundDetailListBindingImpl;
import com.raltedor.mes.databinding.FragmentMaterialPoolBindingImpl;
import com.raltedor.mes.databinding.FragmentMaterialStockOutBindingImpl;
import com.raltedor.mes.databinding.FragmentModelViewBindingImpl;
import com.raltedor.mes.databinding.FragmentProblemDetailBindingImpl;
import com.raltedor.mes.databinding.FragmentProductExamineBindingImpl;
import com.raltedor.mes.databinding.FragmentProductInformationBindingImpl;
import com.raltedor.mes.databinding.FragmentProductInstallBindingImpl;
import com.raltedor.mes.databinding.FragmentProductTasksListBindingImpl;
import com.raltedor.mes.databinding.FragmentProductTranceBindingImpl;
import com.raltedor.mes.databinding.FragmentReceiptRecordBindingImpl;
import com.raltedor.mes.databinding.FragmentReportTodoBindingImpl;
import com.raltedor.mes.databinding.FragmentSettingBindingImpl;
import com.raltedor.mes.databinding.FragmentSiteReceiptBindingImpl;
import com.raltedor.mes.databinding.FragmentStockOutBindingImpl;
import com.raltedor.mes.databinding.FragmentStockOutReviewBindingImpl;
import com.raltedor.mes.databinding.FragmentStockRecordBindingImpl;
import com.raltedor.mes.databinding.FragmentStructureTreeBindingImpl;
import com.raltedor.mes.databinding.FragmentUserInformationBindingImpl;
import com.raltedor.mes.databinding.FragmentWarehouseSummaryBindingImpl;
import com.raltedor.mes.databinding.ItemAbnormalProductBindingImpl;
import com.raltedor.mes.databinding.ItemAbnormalProductDeployedBindingImpl;
import com.raltedor.mes.databinding.ItemBaseStringBindingImpl;
import com.raltedor.mes.databinding.ItemBoardDataBoxAndElementBindingImpl;
import com.raltedor.mes.databinding.ItemBoardDataBridgePartBindingImpl;
import com.raltedor.mes.databinding.ItemBoardDataComponentBindingImpl;
import com.raltedor.mes.databinding.ItemBoardDataEnclousureBindingImpl;
import com.raltedor.mes.databinding.ItemBoardDataStructureBindingImpl;
import com.raltedor.mes.databinding.ItemBoxSampleDialogBindingImpl;
import com.raltedor.mes.databinding.ItemBridgeAbnormalProductBindingImpl;
import com.raltedor.mes.databinding.ItemBridgeStockOutReviewBindingImpl;
import com.raltedor.mes.databinding.ItemBridgeWeightCheckBindingImpl;
import com.raltedor.mes.databinding.ItemCompanyServerBindingImpl;
import com.raltedor.mes.databinding.ItemDataCenterTypeIconBindingImpl;
import com.raltedor.mes.databinding.ItemElementOfBoxBindingImpl;
import com.raltedor.mes.databinding.ItemElementSampleDialogBindingImpl;
import com.raltedor.mes.databinding.ItemExamineTodoBindingImpl;
import com.raltedor.mes.databinding.ItemExamineTodoBridgeBindingImpl;
import com.raltedor.mes.databinding.ItemExamineTodoEnconsleBindingImpl;
import com.raltedor.mes.databinding.ItemGasStorageBindingImpl;
import com.raltedor.mes.databinding.ItemInstallBoardDataBoxBindingImpl;
import com.raltedor.mes.databinding.ItemInstallBoardDataEnclousureBindingImpl;
import com.raltedor.mes.databinding.ItemInstallBoardDataInstallBindingImpl;
import com.raltedor.mes.databinding.ItemInstallBoardDataStructureBindingImpl;
import com.raltedor.mes.databinding.ItemInstallSummaryBindingImpl;
import com.raltedor.mes.databinding.ItemManufactureBarBindingImpl;
import com.raltedor.mes.databinding.ItemManufactureSummaryBindingImpl;
import com.raltedor.mes.databinding.ItemMaterialInfoItemBindingImpl;
import com.raltedor.mes.databinding.ItemPersionSampleDialogBindingImpl;
import com.raltedor.mes.databinding.ItemPersonCcBindingImpl;
import com.raltedor.mes.databinding.ItemPersonSelectedItemBindingImpl;
import com.raltedor.mes.databinding.ItemProblemProcessBindingImpl;
import com.raltedor.mes.databinding.ItemProblemReportListBindingImpl;
import com.raltedor.mes.databinding.ItemProblemTypesBindingImpl;
import com.raltedor.mes.databinding.ItemProcessStatusBridgeBoxElementBindingImpl;
import com.raltedor.mes.databinding.ItemProcessStatusBridgePartBindingImpl;
import com.raltedor.mes.databinding.ItemProcessStatusCBindingImpl;
import com.raltedor.mes.databinding.ItemProcessStatusSeBindingImpl;
import com.raltedor.mes.databinding.ItemProductLineBindingImpl;
import com.raltedor.mes.databinding.ItemProductStockOutBindingImpl;
import com.raltedor.mes.databinding.ItemProductTasksBindingImpl;
import com.raltedor.mes.databinding.ItemProductTasksBridgeBindingImpl;
import com.raltedor.mes.databinding.ItemProductTasksEnconsleBindingImpl;
import com.raltedor.mes.databinding.ItemProjectSampleDialogBindingImpl;
import com.raltedor.mes.databinding.ItemProjectSelectorDialogBindingImpl;
import com.raltedor.mes.databinding.ItemRoleBindingImpl;
import com.raltedor.mes.databinding.ItemStockOutReviewBindingImpl;
import com.raltedor.mes.databinding.ItemStringSelectorDialogBindingImpl;
import com.raltedor.mes.databinding.ItemStructurePartBindingImpl;
import com.raltedor.mes.databinding.ItemStructureSampleDialogBindingImpl;
import com.raltedor.mes.databinding.ItemTableCargoRecepitBindingImpl;
import com.raltedor.mes.databinding.ItemWarehouseSummaryBindingImpl;
import com.raltedor.mes.databinding.ItemWeightCheckBindingImpl;
import com.raltedor.mes.databinding.ItemWorkbenchIconBindingImpl;
import com.raltedor.mes.databinding.ItemWorkbenchTodoBindingImpl;
import com.raltedor.mes.databinding.ManufacturePkViewFragmentBindingImpl;
import com.raltedor.mes.databinding.StockBoardFragmentBindingImpl;
import com.raltedor.mes.databinding.TaskRecordsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables or builds new objects. Any
 * number of instances therefore behave alike, and creating one costs nothing beyond the first
 * initialisation of the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout this module does not know. The numbers 1 to 99 follow the
   * alphabetical order of the layout names. Each must stay unique: two constants with the same
   * value would give duplicate case labels in the switch methods, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  /**
   * The activity layouts take 1 to 4. With (n - 1) / 50 giving 0 for all of them, they are built
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYNEWPROBELMREPORT = 2;

  private static final int LAYOUT_ACTIVITYSERVERSETTING = 3;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 4;

  /**
   * The fragment layouts begin here at 5 and run to 41, one number for each layout in name order.
   * Inserting a new fragment layout in the middle of this run means shifting every later number
   * and its table entry together, or appending it at 100 and beyond with the block rules in mind.
   */
  private static final int LAYOUT_FRAGMENTBOXTREE = 5;

  private static final int LAYOUT_FRAGMENTBRIDGEINSTALLBOARD = 6;

  private static final int LAYOUT_FRAGMENTBRIDGEPRODUCTEXAMINE = 7;

  private static final int LAYOUT_FRAGMENTBRIDGEPRODUCTTASKSLIST = 8;

  private static final int LAYOUT_FRAGMENTBRIDGESTOCKOUT = 9;

  private static final int LAYOUT_FRAGMENTBRIDGESTOCKOUTREVIEW = 10;

  private static final int LAYOUT_FRAGMENTBRIDGESTOCKRECORD = 11;

  private static final int LAYOUT_FRAGMENTBRIDGETASKRECORDS = 12;

  private static final int LAYOUT_FRAGMENTBRIDGETRANCE = 13;

  private static final int LAYOUT_FRAGMENTCOMPANYMANUFACTUREDATA = 14;

  private static final int LAYOUT_FRAGMENTDATACENTER = 15;

  private static final int LAYOUT_FRAGMENTDEPLOYBRIDGEPRODUCT = 16;

  private static final int LAYOUT_FRAGMENTDEPLOYPRODUCTMANUFACTURESTATUS = 17;

  private static final int LAYOUT_FRAGMENTGASSTORAGE = 18;

  /**
   * fragment_home is 19, so (19 - 1) / 50 is 0 and its binding comes from
   * internalGetViewDataBinding0, like every number up to 50.
   */
  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTINSTALLBOARD = 20;

  private static final int LAYOUT_FRAGMENTINSTALLRECORDS = 21;

  private static final int LAYOUT_FRAGMENTMATERIALBOUNDDETAILLIST = 22;

  private static final int LAYOUT_FRAGMENTMATERIALPOOL = 23;

  private static final int LAYOUT_FRAGMENTMATERIALSTOCKOUT = 24;

  private static final int LAYOUT_FRAGMENTMODELVIEW = 25;

  private static final int LAYOUT_FRAGMENTPROBLEMDETAIL = 26;

  private static final int LAYOUT_FRAGMENTPRODUCTEXAMINE = 27;

  private static final int LAYOUT_FRAGMENTPRODUCTINFORMATION = 28;

  private static final int LAYOUT_FRAGMENTPRODUCTINSTALL = 29;

  private static final int LAYOUT_FRAGMENTPRODUCTTASKSLIST = 30;

  private static final int LAYOUT_FRAGMENTPRODUCTTRANCE = 31;

  private static final int LAYOUT_FRAGMENTRECEIPTRECORD = 32;

  private static final int LAYOUT_FRAGMENTREPORTTODO = 33;

  private static final int LAYOUT_FRAGMENTSETTING = 34;

  private static final int LAYOUT_FRAGMENTSITERECEIPT = 35;

  private static final int LAYOUT_FRAGMENTSTOCKOUT = 36;

  private static final int LAYOUT_FRAGMENTSTOCKOUTREVIEW = 37;

  private static final int LAYOUT_FRAGMENTSTOCKRECORD = 38;

  private static final int LAYOUT_FRAGMENTSTRUCTURETREE = 39;

  private static final int LAYOUT_FRAGMENTUSERINFORMATION = 40;

  private static final int LAYOUT_FRAGMENTWAREHOUSESUMMARY = 41;

  /**
   * The row layouts start at 42. Their numbers cross the block boundary at 50, so the first nine
   * of them are handled in the first switch method and the rest in the second.
   */
  private static final int LAYOUT_ITEMABNORMALPRODUCT = 42;

  private static final int LAYOUT_ITEMABNORMALPRODUCTDEPLOYED = 43;

  private static final int LAYOUT_ITEMBASESTRING = 44;

  private static final int LAYOUT_ITEMBOARDDATABOXANDELEMENT = 45;

  private static final int LAYOUT_ITEMBOARDDATABRIDGEPART = 46;

  private static final int LAYOUT_ITEMBOARDDATACOMPONENT = 47;

  private static final int LAYOUT_ITEMBOARDDATAENCLOUSURE = 48;

  private static final int LAYOUT_ITEMBOARDDATASTRUCTURE = 49;

  /**
   * 50 is the last number the first switch method handles: (50 - 1) / 50 is 49 / 50, which is 0 in
   * integer division.
   */
  private static final int LAYOUT_ITEMBOXSAMPLEDIALOG = 50;

  /**
   * 51 is the first number the second switch method handles: (51 - 1) / 50 is exactly 1. Moving
   * this layout below 51 without also moving its case into the first method would leave it with no
   * matching case.
   */
  private static final int LAYOUT_ITEMBRIDGEABNORMALPRODUCT = 51;

  private static final int LAYOUT_ITEMBRIDGESTOCKOUTREVIEW = 52;

  private static final int LAYOUT_ITEMBRIDGEWEIGHTCHECK = 53;

  private static final int LAYOUT_ITEMCOMPANYSERVER = 54;

  private static final int LAYOUT_ITEMDATACENTERTYPEICON = 55;

  private static final int LAYOUT_ITEMELEMENTOFBOX = 56;

  private static final int LAYOUT_ITEMELEMENTSAMPLEDIALOG = 57;

  private static final int LAYOUT_ITEMEXAMINETODO = 58;

  private static final int LAYOUT_ITEMEXAMINETODOBRIDGE = 59;

  private static final int LAYOUT_ITEMEXAMINETODOENCONSLE = 60;

  private static final int LAYOUT_ITEMGASSTORAGE = 61;

  private static final int LAYOUT_ITEMINSTALLBOARDDATABOX = 62;

  private static final int LAYOUT_ITEMINSTALLBOARDDATAENCLOUSURE = 63;

  private static final int LAYOUT_ITEMINSTALLBOARDDATAINSTALL = 64;

  private static final int LAYOUT_ITEMINSTALLBOARDDATASTRUCTURE = 65;

  private static final int LAYOUT_ITEMINSTALLSUMMARY = 66;

  private static final int LAYOUT_ITEMMANUFACTUREBAR = 67;

  private static final int LAYOUT_ITEMMANUFACTURESUMMARY = 68;

  private static final int LAYOUT_ITEMMATERIALINFOITEM = 69;

  private static final int LAYOUT_ITEMPERSIONSAMPLEDIALOG = 70;

  private static final int LAYOUT_ITEMPERSONCC = 71;

  private static final int LAYOUT_ITEMPERSONSELECTEDITEM = 72;

  private static final int LAYOUT_ITEMPROBLEMPROCESS = 73;

  private static final int LAYOUT_ITEMPROBLEMREPORTLIST = 74;

  private static final int LAYOUT_ITEMPROBLEMTYPES = 75;

  private static final int LAYOUT_ITEMPROCESSSTATUSBRIDGEBOXELEMENT = 76;

  private static final int LAYOUT_ITEMPROCESSSTATUSBRIDGEPART = 77;

  private static final int LAYOUT_ITEMPROCESSSTATUSC = 78;

  private static final int LAYOUT_ITEMPROCESSSTATUSSE = 79;

  private static final int LAYOUT_ITEMPRODUCTLINE = 80;

  private static final int LAYOUT_ITEMPRODUCTSTOCKOUT = 81;

  private static final int LAYOUT_ITEMPRODUCTTASKS = 82;

  private static final int LAYOUT_ITEMPRODUCTTASKSBRIDGE = 83;

  private static final int LAYOUT_ITEMPRODUCTTASKSENCONSLE = 84;

  private static final int LAYOUT_ITEMPROJECTSAMPLEDIALOG = 85;

  private static final int LAYOUT_ITEMPROJECTSELECTORDIALOG = 86;

  private static final int LAYOUT_ITEMROLE = 87;

  private static final int LAYOUT_ITEMSTOCKOUTREVIEW = 88;

  private static final int LAYOUT_ITEMSTRINGSELECTORDIALOG = 89;

  private static final int LAYOUT_ITEMSTRUCTUREPART = 90;

  private static final int LAYOUT_ITEMSTRUCTURESAMPLEDIALOG = 91;

  private static final int LAYOUT_ITEMTABLECARGORECEPIT = 92;

  private static final int LAYOUT_ITEMWAREHOUSESUMMARY = 93;

  private static final int LAYOUT_ITEMWEIGHTCHECK = 94;

  private static final int LAYOUT_ITEMWORKBENCHICON = 95;

  private static final int LAYOUT_ITEMWORKBENCHTODO = 96;

  /**
   * The last three layout names have no activity, fragment or item prefix and sort after all the
   * item names, so they close the numbering at 97 to 99.
   */
  private static final int LAYOUT_MANUFACTUREPKVIEWFRAGMENT = 97;

  private static final int LAYOUT_STOCKBOARDFRAGMENT = 98;

  /**
   * 99 is the highest number, and (99 - 1) / 50 is 1. A layout numbered 100 would also give (100 -
   * 1) / 50 = 1 and reach internalGetViewDataBinding1, which would need its own case there. A
   * layout numbered 101 gives 2, which getDataBinder has no case for, so it would return null for
   * that layout.
   */
  private static final int LAYOUT_TASKRECORDSFRAGMENT = 99;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 99
   * matches the number of put calls in the static block, so the array is sized for every entry
   * from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Filled once when the class is initialised, before any method of it can run. Each pair here
    // must agree with its constant and with a case label, because getDataBinder switches on
    // whatever number this table returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_probelm_report, LAYOUT_ACTIVITYNEWPROBELMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_setting, LAYOUT_ACTIVITYSERVERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    // The fragment entries follow in the same name order as their constants, 5 to 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_tree, LAYOUT_FRAGMENTBOXTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridge_install_board, LAYOUT_FRAGMENTBRIDGEINSTALLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridge_product_examine, LAYOUT_FRAGMENTBRIDGEPRODUCTEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridge_product_tasks_list, LAYOUT_FRAGMENTBRIDGEPRODUCTTASKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridge_stock_out, LAYOUT_FRAGMENTBRIDGESTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridge_stock_out_review, LAYOUT_FRAGMENTBRIDGESTOCKOUTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridge_stock_record, LAYOUT_FRAGMENTBRIDGESTOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridge_task_records, LAYOUT_FRAGMENTBRIDGETASKRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bridge_trance, LAYOUT_FRAGMENTBRIDGETRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_manufacture_data, LAYOUT_FRAGMENTCOMPANYMANUFACTUREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_center, LAYOUT_FRAGMENTDATACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deploy_bridge_product, LAYOUT_FRAGMENTDEPLOYBRIDGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deploy_product_manufacture_status, LAYOUT_FRAGMENTDEPLOYPRODUCTMANUFACTURESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gas_storage, LAYOUT_FRAGMENTGASSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_board, LAYOUT_FRAGMENTINSTALLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_records, LAYOUT_FRAGMENTINSTALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_bound_detail_list, LAYOUT_FRAGMENTMATERIALBOUNDDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_pool, LAYOUT_FRAGMENTMATERIALPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_stock_out, LAYOUT_FRAGMENTMATERIALSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_model_view, LAYOUT_FRAGMENTMODELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem_detail, LAYOUT_FRAGMENTPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_examine, LAYOUT_FRAGMENTPRODUCTEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_information, LAYOUT_FRAGMENTPRODUCTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_install, LAYOUT_FRAGMENTPRODUCTINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tasks_list, LAYOUT_FRAGMENTPRODUCTTASKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_trance, LAYOUT_FRAGMENTPRODUCTTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_record, LAYOUT_FRAGMENTRECEIPTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_todo, LAYOUT_FRAGMENTREPORTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_receipt, LAYOUT_FRAGMENTSITERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out, LAYOUT_FRAGMENTSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out_review, LAYOUT_FRAGMENTSTOCKOUTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_record, LAYOUT_FRAGMENTSTOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_structure_tree, LAYOUT_FRAGMENTSTRUCTURETREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_information, LAYOUT_FRAGMENTUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse_summary, LAYOUT_FRAGMENTWAREHOUSESUMMARY);
    // Each R.layout id appears once. Putting the same key twice would keep only the later value,
    // and that layout would then be sent to the other layout's case, where its tag would fail the
    // check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_abnormal_product, LAYOUT_ITEMABNORMALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_abnormal_product_deployed, LAYOUT_ITEMABNORMALPRODUCTDEPLOYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_string, LAYOUT_ITEMBASESTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_data_box_and_element, LAYOUT_ITEMBOARDDATABOXANDELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_data_bridge_part, LAYOUT_ITEMBOARDDATABRIDGEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_data_component, LAYOUT_ITEMBOARDDATACOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_data_enclousure, LAYOUT_ITEMBOARDDATAENCLOUSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_data_structure, LAYOUT_ITEMBOARDDATASTRUCTURE);
    // item_box_sample_dialog maps to 50, the last number sent to internalGetViewDataBinding0. The
    // next put maps to 51, so that layout lands in the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_sample_dialog, LAYOUT_ITEMBOXSAMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bridge_abnormal_product, LAYOUT_ITEMBRIDGEABNORMALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bridge_stock_out_review, LAYOUT_ITEMBRIDGESTOCKOUTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bridge_weight_check, LAYOUT_ITEMBRIDGEWEIGHTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_server, LAYOUT_ITEMCOMPANYSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_center_type_icon, LAYOUT_ITEMDATACENTERTYPEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_element_of_box, LAYOUT_ITEMELEMENTOFBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_element_sample_dialog, LAYOUT_ITEMELEMENTSAMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examine_todo, LAYOUT_ITEMEXAMINETODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examine_todo_bridge, LAYOUT_ITEMEXAMINETODOBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examine_todo_enconsle, LAYOUT_ITEMEXAMINETODOENCONSLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gas_storage, LAYOUT_ITEMGASSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_install_board_data_box, LAYOUT_ITEMINSTALLBOARDDATABOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_install_board_data_enclousure, LAYOUT_ITEMINSTALLBOARDDATAENCLOUSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_install_board_data_install, LAYOUT_ITEMINSTALLBOARDDATAINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_install_board_data_structure, LAYOUT_ITEMINSTALLBOARDDATASTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_install_summary, LAYOUT_ITEMINSTALLSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manufacture_bar, LAYOUT_ITEMMANUFACTUREBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manufacture_summary, LAYOUT_ITEMMANUFACTURESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_info_item, LAYOUT_ITEMMATERIALINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_persion_sample_dialog, LAYOUT_ITEMPERSIONSAMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_cc, LAYOUT_ITEMPERSONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_selected_item, LAYOUT_ITEMPERSONSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem_process, LAYOUT_ITEMPROBLEMPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem_report_list, LAYOUT_ITEMPROBLEMREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem_types, LAYOUT_ITEMPROBLEMTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_status_bridge_box_element, LAYOUT_ITEMPROCESSSTATUSBRIDGEBOXELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_status_bridge_part, LAYOUT_ITEMPROCESSSTATUSBRIDGEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_status_c, LAYOUT_ITEMPROCESSSTATUSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_status_se, LAYOUT_ITEMPROCESSSTATUSSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_line, LAYOUT_ITEMPRODUCTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_stock_out, LAYOUT_ITEMPRODUCTSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tasks, LAYOUT_ITEMPRODUCTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tasks_bridge, LAYOUT_ITEMPRODUCTTASKSBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tasks_enconsle, LAYOUT_ITEMPRODUCTTASKSENCONSLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_sample_dialog, LAYOUT_ITEMPROJECTSAMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_selector_dialog, LAYOUT_ITEMPROJECTSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role, LAYOUT_ITEMROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_out_review, LAYOUT_ITEMSTOCKOUTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string_selector_dialog, LAYOUT_ITEMSTRINGSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_structure_part, LAYOUT_ITEMSTRUCTUREPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_structure_sample_dialog, LAYOUT_ITEMSTRUCTURESAMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_cargo_recepit, LAYOUT_ITEMTABLECARGORECEPIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehouse_summary, LAYOUT_ITEMWAREHOUSESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_check, LAYOUT_ITEMWEIGHTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_icon, LAYOUT_ITEMWORKBENCHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_todo, LAYOUT_ITEMWORKBENCHTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manufacture_pk_view_fragment, LAYOUT_MANUFACTUREPKVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_board_fragment, LAYOUT_STOCKBOARDFRAGMENT);
    // The 99th and final entry, matching the capacity of the array and the highest internal
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_records_fragment, LAYOUT_TASKRECORDSFRAGMENT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already rejected a null tag,
   * so each case only has to match the exact tag string. On a match the case returns a new binding
   * made from the component and the root view. On a mismatch it throws, so a known layout never
   * quietly yields null here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels are compile-time constants, so the case chosen depends only on the number that
    // getDataBinder read from INTERNAL_LAYOUT_ID_LOOKUP and not on the tag. The tag only decides
    // between building the binding and throwing.
    switch(internalId) {
      // Example: R.layout.activity_login looks up to 1, and (1 - 1) / 50 is 0, so getDataBinder
      // calls this method. A root tag of "layout/activity_login_0" then builds
      // ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        // The literal is the receiver of equals, so a tag of any type, including a non-String
        // object, just fails the comparison. It does not throw ClassCastException, and it reaches
        // the IllegalArgumentException below.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // A view inflated from activity_login but tagged "layout/fragment_home_0" lands here. The
        // message names the layout this case expects and echoes the tag that was received, which
        // shows the mismatch.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPROBELMREPORT: {
        if ("layout/activity_new_probelm_report_0".equals(tag)) {
          return new ActivityNewProbelmReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_probelm_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVERSETTING: {
        if ("layout/activity_server_setting_0".equals(tag)) {
          return new ActivityServerSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      // fragment_box_tree is 5. The number comes only from the table, so the tag must be
      // "layout/fragment_box_tree_0" exactly, with no trailing space or different suffix.
      case  LAYOUT_FRAGMENTBOXTREE: {
        if ("layout/fragment_box_tree_0".equals(tag)) {
          return new FragmentBoxTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIDGEINSTALLBOARD: {
        if ("layout/fragment_bridge_install_board_0".equals(tag)) {
          return new FragmentBridgeInstallBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bridge_install_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIDGEPRODUCTEXAMINE: {
        if ("layout/fragment_bridge_product_examine_0".equals(tag)) {
          return new FragmentBridgeProductExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bridge_product_examine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIDGEPRODUCTTASKSLIST: {
        if ("layout/fragment_bridge_product_tasks_list_0".equals(tag)) {
          return new FragmentBridgeProductTasksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bridge_product_tasks_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIDGESTOCKOUT: {
        if ("layout/fragment_bridge_stock_out_0".equals(tag)) {
          return new FragmentBridgeStockOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bridge_stock_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIDGESTOCKOUTREVIEW: {
        if ("layout/fragment_bridge_stock_out_review_0".equals(tag)) {
          return new FragmentBridgeStockOutReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bridge_stock_out_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIDGESTOCKRECORD: {
        if ("layout/fragment_bridge_stock_record_0".equals(tag)) {
          return new FragmentBridgeStockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bridge_stock_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIDGETASKRECORDS: {
        if ("layout/fragment_bridge_task_records_0".equals(tag)) {
          return new FragmentBridgeTaskRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bridge_task_records is invalid. Received: " + tag);
      }
      // fragment_bridge_trance is 13: (13 - 1) / 50 = 0. Its tag string is the same key that
      // getLayoutId resolves back to R.layout.fragment_bridge_trance.
      case  LAYOUT_FRAGMENTBRIDGETRANCE: {
        if ("layout/fragment_bridge_trance_0".equals(tag)) {
          return new FragmentBridgeTranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bridge_trance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYMANUFACTUREDATA: {
        if ("layout/fragment_company_manufacture_data_0".equals(tag)) {
          return new FragmentCompanyManufactureDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_manufacture_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATACENTER: {
        if ("layout/fragment_data_center_0".equals(tag)) {
          return new FragmentDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPLOYBRIDGEPRODUCT: {
        if ("layout/fragment_deploy_bridge_product_0".equals(tag)) {
          return new FragmentDeployBridgeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deploy_bridge_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPLOYPRODUCTMANUFACTURESTATUS: {
        if ("layout/fragment_deploy_product_manufacture_status_0".equals(tag)) {
          return new FragmentDeployProductManufactureStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deploy_product_manufacture_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGASSTORAGE: {
        if ("layout/fragment_gas_storage_0".equals(tag)) {
          return new FragmentGasStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gas_storage is invalid. Received: " + tag);
      }
      // Trace for fragment_home: the table gives 19, the division gives block 0, and the switch
      // picks this case. With the tag "layout/fragment_home_0" it returns FragmentHomeBindingImpl;
      // with any other non-null tag it throws below.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALLBOARD: {
        if ("layout/fragment_install_board_0".equals(tag)) {
          return new FragmentInstallBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALLRECORDS: {
        if ("layout/fragment_install_records_0".equals(tag)) {
          return new FragmentInstallRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_records is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALBOUNDDETAILLIST: {
        if ("layout/fragment_material_bound_detail_list_0".equals(tag)) {
          return new FragmentMaterialBoundDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_bound_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALPOOL: {
        if ("layout/fragment_material_pool_0".equals(tag)) {
          return new FragmentMaterialPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSTOCKOUT: {
        if ("layout/fragment_material_stock_out_0".equals(tag)) {
          return new FragmentMaterialStockOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_stock_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODELVIEW: {
        if ("layout/fragment_model_view_0".equals(tag)) {
          return new FragmentModelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEMDETAIL: {
        if ("layout/fragment_problem_detail_0".equals(tag)) {
          return new FragmentProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTEXAMINE: {
        if ("layout/fragment_product_examine_0".equals(tag)) {
          return new FragmentProductExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_examine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTINFORMATION: {
        if ("layout/fragment_product_information_0".equals(tag)) {
          return new FragmentProductInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTINSTALL: {
        if ("layout/fragment_product_install_0".equals(tag)) {
          return new FragmentProductInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_install is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTTASKSLIST: {
        if ("layout/fragment_product_tasks_list_0".equals(tag)) {
          return new FragmentProductTasksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_tasks_list is invalid. Received: " + tag);
      }
      // fragment_product_trance is 31, still in the first block because (31 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTPRODUCTTRANCE: {
        if ("layout/fragment_product_trance_0".equals(tag)) {
          return new FragmentProductTranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_trance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIPTRECORD: {
        if ("layout/fragment_receipt_record_0".equals(tag)) {
          return new FragmentReceiptRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTTODO: {
        if ("layout/fragment_report_todo_0".equals(tag)) {
          return new FragmentReportTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITERECEIPT: {
        if ("layout/fragment_site_receipt_0".equals(tag)) {
          return new FragmentSiteReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKOUT: {
        if ("layout/fragment_stock_out_0".equals(tag)) {
          return new FragmentStockOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKOUTREVIEW: {
        if ("layout/fragment_stock_out_review_0".equals(tag)) {
          return new FragmentStockOutReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_out_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKRECORD: {
        if ("layout/fragment_stock_record_0".equals(tag)) {
          return new FragmentStockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRUCTURETREE: {
        if ("layout/fragment_structure_tree_0".equals(tag)) {
          return new FragmentStructureTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_structure_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFORMATION: {
        if ("layout/fragment_user_information_0".equals(tag)) {
          return new FragmentUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
      }
      // fragment_warehouse_summary is 41, the last fragment number. The row layouts that follow
      // keep counting from 42 in this same method.
      case  LAYOUT_FRAGMENTWAREHOUSESUMMARY: {
        if ("layout/fragment_warehouse_summary_0".equals(tag)) {
          return new FragmentWarehouseSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warehouse_summary is invalid. Received: " + tag);
      }
      // item_abnormal_product is 42, the first row layout. Rows share this method with the
      // activities and fragments until the count reaches 50.
      case  LAYOUT_ITEMABNORMALPRODUCT: {
        if ("layout/item_abnormal_product_0".equals(tag)) {
          return new ItemAbnormalProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_abnormal_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABNORMALPRODUCTDEPLOYED: {
        if ("layout/item_abnormal_product_deployed_0".equals(tag)) {
          return new ItemAbnormalProductDeployedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_abnormal_product_deployed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASESTRING: {
        if ("layout/item_base_string_0".equals(tag)) {
          return new ItemBaseStringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_string is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDDATABOXANDELEMENT: {
        if ("layout/item_board_data_box_and_element_0".equals(tag)) {
          return new ItemBoardDataBoxAndElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_data_box_and_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDDATABRIDGEPART: {
        if ("layout/item_board_data_bridge_part_0".equals(tag)) {
          return new ItemBoardDataBridgePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_data_bridge_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDDATACOMPONENT: {
        if ("layout/item_board_data_component_0".equals(tag)) {
          return new ItemBoardDataComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_data_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDDATAENCLOUSURE: {
        if ("layout/item_board_data_enclousure_0".equals(tag)) {
          return new ItemBoardDataEnclousureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_data_enclousure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDDATASTRUCTURE: {
        if ("layout/item_board_data_structure_0".equals(tag)) {
          return new ItemBoardDataStructureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_data_structure is invalid. Received: " + tag);
      }
      // item_box_sample_dialog is 50, the last case in this method. The next row layout, at 51, is
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_ITEMBOXSAMPLEDIALOG: {
        if ("layout/item_box_sample_dialog_0".equals(tag)) {
          return new ItemBoxSampleDialogBindingImpl(component, view);
        }
        // Throwing instead of returning null separates two outcomes for the caller: a wrong tag on
        // a known layout is an error, while an unknown layout id still gives null from
        // getDataBinder.
        throw new IllegalArgumentException("The tag for item_box_sample_dialog is invalid. Received: " + tag);
      }
    }
    // getDataBinder only passes numbers 1 to 50 here, and each of them has a case above, so that
    // caller never reaches this return. It gives the method a result for any other number.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 99 under the same rule as the first method: an
   * exact tag match returns a new binding, and any other non-null tag throws
   * IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // item_bridge_abnormal_product is 51: (51 - 1) / 50 = 1, which is why its case sits in this
      // method and not the first.
      case  LAYOUT_ITEMBRIDGEABNORMALPRODUCT: {
        if ("layout/item_bridge_abnormal_product_0".equals(tag)) {
          return new ItemBridgeAbnormalProductBindingImpl(component, view);
        }
        // As in the first method, the message carries the expected layout name and the received
        // tag. A tag from a layout with a similar name, such as "layout/item_abnormal_product_0",
        // ends up here.
        throw new IllegalArgumentException("The tag for item_bridge_abnormal_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRIDGESTOCKOUTREVIEW: {
        if ("layout/item_bridge_stock_out_review_0".equals(tag)) {
          return new ItemBridgeStockOutReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bridge_stock_out_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRIDGEWEIGHTCHECK: {
        if ("layout/item_bridge_weight_check_0".equals(tag)) {
          return new ItemBridgeWeightCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bridge_weight_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYSERVER: {
        if ("layout/item_company_server_0".equals(tag)) {
          return new ItemCompanyServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATACENTERTYPEICON: {
        if ("layout/item_data_center_type_icon_0".equals(tag)) {
          return new ItemDataCenterTypeIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_center_type_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELEMENTOFBOX: {
        if ("layout/item_element_of_box_0".equals(tag)) {
          return new ItemElementOfBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_element_of_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELEMENTSAMPLEDIALOG: {
        if ("layout/item_element_sample_dialog_0".equals(tag)) {
          return new ItemElementSampleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_element_sample_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMINETODO: {
        if ("layout/item_examine_todo_0".equals(tag)) {
          return new ItemExamineTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examine_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMINETODOBRIDGE: {
        if ("layout/item_examine_todo_bridge_0".equals(tag)) {
          return new ItemExamineTodoBridgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examine_todo_bridge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMINETODOENCONSLE: {
        if ("layout/item_examine_todo_enconsle_0".equals(tag)) {
          return new ItemExamineTodoEnconsleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examine_todo_enconsle is invalid. Received: " + tag);
      }
      // item_gas_storage is 61, and (61 - 1) / 50 = 1. The tag it needs,
      // "layout/item_gas_storage_0", is built the same way as every other tag: "layout/", the
      // layout name, then "_0".
      case  LAYOUT_ITEMGASSTORAGE: {
        if ("layout/item_gas_storage_0".equals(tag)) {
          return new ItemGasStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gas_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLBOARDDATABOX: {
        if ("layout/item_install_board_data_box_0".equals(tag)) {
          return new ItemInstallBoardDataBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_board_data_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLBOARDDATAENCLOUSURE: {
        if ("layout/item_install_board_data_enclousure_0".equals(tag)) {
          return new ItemInstallBoardDataEnclousureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_board_data_enclousure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLBOARDDATAINSTALL: {
        if ("layout/item_install_board_data_install_0".equals(tag)) {
          return new ItemInstallBoardDataInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_board_data_install is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLBOARDDATASTRUCTURE: {
        if ("layout/item_install_board_data_structure_0".equals(tag)) {
          return new ItemInstallBoardDataStructureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_board_data_structure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLSUMMARY: {
        if ("layout/item_install_summary_0".equals(tag)) {
          return new ItemInstallSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANUFACTUREBAR: {
        if ("layout/item_manufacture_bar_0".equals(tag)) {
          return new ItemManufactureBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manufacture_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANUFACTURESUMMARY: {
        if ("layout/item_manufacture_summary_0".equals(tag)) {
          return new ItemManufactureSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manufacture_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALINFOITEM: {
        if ("layout/item_material_info_item_0".equals(tag)) {
          return new ItemMaterialInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSIONSAMPLEDIALOG: {
        if ("layout/item_persion_sample_dialog_0".equals(tag)) {
          return new ItemPersionSampleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_persion_sample_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONCC: {
        if ("layout/item_person_cc_0".equals(tag)) {
          return new ItemPersonCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_cc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSELECTEDITEM: {
        if ("layout/item_person_selected_item_0".equals(tag)) {
          return new ItemPersonSelectedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_selected_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMPROCESS: {
        if ("layout/item_problem_process_0".equals(tag)) {
          return new ItemProblemProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMREPORTLIST: {
        if ("layout/item_problem_report_list_0".equals(tag)) {
          return new ItemProblemReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMTYPES: {
        if ("layout/item_problem_types_0".equals(tag)) {
          return new ItemProblemTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_types is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSSTATUSBRIDGEBOXELEMENT: {
        if ("layout/item_process_status_bridge_box_element_0".equals(tag)) {
          return new ItemProcessStatusBridgeBoxElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_status_bridge_box_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSSTATUSBRIDGEPART: {
        if ("layout/item_process_status_bridge_part_0".equals(tag)) {
          return new ItemProcessStatusBridgePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_status_bridge_part is invalid. Received: " + tag);
      }
      // item_process_status_c is 78. Its name sorts before item_process_status_se, so it holds the
      // lower of the two numbers.
      case  LAYOUT_ITEMPROCESSSTATUSC: {
        if ("layout/item_process_status_c_0".equals(tag)) {
          return new ItemProcessStatusCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_status_c is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSSTATUSSE: {
        if ("layout/item_process_status_se_0".equals(tag)) {
          return new ItemProcessStatusSeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_status_se is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLINE: {
        if ("layout/item_product_line_0".equals(tag)) {
          return new ItemProductLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSTOCKOUT: {
        if ("layout/item_product_stock_out_0".equals(tag)) {
          return new ItemProductStockOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_stock_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTASKS: {
        if ("layout/item_product_tasks_0".equals(tag)) {
          return new ItemProductTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTASKSBRIDGE: {
        if ("layout/item_product_tasks_bridge_0".equals(tag)) {
          return new ItemProductTasksBridgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_tasks_bridge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTASKSENCONSLE: {
        if ("layout/item_product_tasks_enconsle_0".equals(tag)) {
          return new ItemProductTasksEnconsleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_tasks_enconsle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTSAMPLEDIALOG: {
        if ("layout/item_project_sample_dialog_0".equals(tag)) {
          return new ItemProjectSampleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_sample_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTSELECTORDIALOG: {
        if ("layout/item_project_selector_dialog_0".equals(tag)) {
          return new ItemProjectSelectorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_selector_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLE: {
        if ("layout/item_role_0".equals(tag)) {
          return new ItemRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKOUTREVIEW: {
        if ("layout/item_stock_out_review_0".equals(tag)) {
          return new ItemStockOutReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_out_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRINGSELECTORDIALOG: {
        if ("layout/item_string_selector_dialog_0".equals(tag)) {
          return new ItemStringSelectorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_string_selector_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRUCTUREPART: {
        if ("layout/item_structure_part_0".equals(tag)) {
          return new ItemStructurePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_structure_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRUCTURESAMPLEDIALOG: {
        if ("layout/item_structure_sample_dialog_0".equals(tag)) {
          return new ItemStructureSampleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_structure_sample_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLECARGORECEPIT: {
        if ("layout/item_table_cargo_recepit_0".equals(tag)) {
          return new ItemTableCargoRecepitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_cargo_recepit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAREHOUSESUMMARY: {
        if ("layout/item_warehouse_summary_0".equals(tag)) {
          return new ItemWarehouseSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehouse_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTCHECK: {
        if ("layout/item_weight_check_0".equals(tag)) {
          return new ItemWeightCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBENCHICON: {
        if ("layout/item_workbench_icon_0".equals(tag)) {
          return new ItemWorkbenchIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBENCHTODO: {
        if ("layout/item_workbench_todo_0".equals(tag)) {
          return new ItemWorkbenchTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_todo is invalid. Received: " + tag);
      }
      // manufacture_pk_view_fragment is 97, the first of the three layouts whose names sort after
      // every item name.
      case  LAYOUT_MANUFACTUREPKVIEWFRAGMENT: {
        if ("layout/manufacture_pk_view_fragment_0".equals(tag)) {
          return new ManufacturePkViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manufacture_pk_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKBOARDFRAGMENT: {
        if ("layout/stock_board_fragment_0".equals(tag)) {
          return new StockBoardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_board_fragment is invalid. Received: " + tag);
      }
      // task_records_fragment is 99, the highest number and the last case. (99 - 1) / 50 = 1 keeps
      // it in this method.
      case  LAYOUT_TASKRECORDSFRAGMENT: {
        if ("layout/task_records_fragment_0".equals(tag)) {
          return new TaskRecordsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_records_fragment is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 99 all have cases. A number of 100 would be routed here by (100 - 1) / 50 = 1
    // and, having no case, would end at this null.
    return null;
  }

  /**
   * Turns a layout resource id into a binding in three steps. It translates the id to an internal
   * number, requires a tag on the root view, then hands both to the switch method for the number's
   * block of fifty. Layout ids missing from the table return null without the view being examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id with no entry, for instance a resource from
    // another package, and 0 is never an internal number here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table is consulted before the tag, so a view without a tag still returns null when its
    // layout id is unknown, and only known layouts can throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so the call
        // fails with a RuntimeException rather than returning null. This also keeps null from
        // reaching the switch methods.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in fifties: 1 to 50 give 0 and 51 to 99 give 1.
      // Example: item_box_sample_dialog is 50, and (50 - 1) / 50 = 0 sends it to the first method.
      // item_bridge_abnormal_product is 51, and (51 - 1) / 50 = 1 sends it to the second.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id with no table entry, and for any block number other than 0 or 1,
    // which the numbering up to 99 never produces.
    return null;
  }

  /**
   * For a null or empty array it returns null at once, before touching the table. Otherwise, for a
   * known layout, it checks only the first view's tag and throws when that tag is null. Each path
   * that does not throw ends in null, because nothing here builds a binding from the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag convention used in the switch methods: a root tag such as
   * "layout/fragment_home_0" gives R.layout.fragment_home. The keys are the same strings the cases
   * compare against, so a tag resolved here is exactly the one getDataBinder accepts for the
   * returned layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag gives 0 without initialising
    // InnerLayoutIdLookup. A null tag and an unknown tag both give 0, the same value the
    // SparseIntArray table gives for a missing key.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that holder's class initialisation, so
    // its 99 string entries are built only when a tag is first resolved and not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 7 have names, and any
   * other id gives null because SparseArray.get returns null for a missing key. Example: 7 gives
   * "viewModel", while 8 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout holder, the first read here initialises InnerBrLookup and fills its eight
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, so callers may change it without affecting later calls. It
   * holds three mappers from other packages, the first being the androidx data binding base
   * adapters mapper. The capacity of 3 matches the three add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call creates new mapper instances rather than reusing earlier ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new luyao.util.ktx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static initialiser fills sKeys the first time the class is used, which in
   * this class happens only in convertBrIdToString. The ids are dense from 0 to 7, and the
   * capacity of 8 matches them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is named "_all". The remaining ids follow the alphabetical order of the names, from
      // "data" at 1 to "viewModel" at 7, with "product" before "productVM".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "function");
      sKeys.put(3, "item");
      sKeys.put(4, "problem");
      sKeys.put(5, "product");
      sKeys.put(6, "productVM");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map and is filled on first use from getLayoutId. Keys are the root tag
   * strings, "layout/" plus the layout name plus "_0", and values are the R.layout ids. There is
   * one entry per layout, in the same order as the internal numbers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 99 equals the number of put calls in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key must match, character for character, the literal in the corresponding case of a
      // switch method. If the two drift apart, getLayoutId can return a layout whose case then
      // rejects the very tag that produced it.
      sKeys.put("layout/activity_login_0", com.raltedor.mes.R.layout.activity_login);
      sKeys.put("layout/activity_new_probelm_report_0", com.raltedor.mes.R.layout.activity_new_probelm_report);
      sKeys.put("layout/activity_server_setting_0", com.raltedor.mes.R.layout.activity_server_setting);
      sKeys.put("layout/activity_update_password_0", com.raltedor.mes.R.layout.activity_update_password);
      // The values are full R.layout references, the same ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be resolved here and the result passed on to
      // getDataBinder.
      sKeys.put("layout/fragment_box_tree_0", com.raltedor.mes.R.layout.fragment_box_tree);
      sKeys.put("layout/fragment_bridge_install_board_0", com.raltedor.mes.R.layout.fragment_bridge_install_board);
      sKeys.put("layout/fragment_bridge_product_examine_0", com.raltedor.mes.R.layout.fragment_bridge_product_examine);
      sKeys.put("layout/fragment_bridge_product_tasks_list_0", com.raltedor.mes.R.layout.fragment_bridge_product_tasks_list);
      sKeys.put("layout/fragment_bridge_stock_out_0", com.raltedor.mes.R.layout.fragment_bridge_stock_out);
      sKeys.put("layout/fragment_bridge_stock_out_review_0", com.raltedor.mes.R.layout.fragment_bridge_stock_out_review);
      sKeys.put("layout/fragment_bridge_stock_record_0", com.raltedor.mes.R.layout.fragment_bridge_stock_record);
      sKeys.put("layout/fragment_bridge_task_records_0", com.raltedor.mes.R.layout.fragment_bridge_task_records);
      sKeys.put("layout/fragment_bridge_trance_0", com.raltedor.mes.R.layout.fragment_bridge_trance);
      sKeys.put("layout/fragment_company_manufacture_data_0", com.raltedor.mes.R.layout.fragment_company_manufacture_data);
      sKeys.put("layout/fragment_data_center_0", com.raltedor.mes.R.layout.fragment_data_center);
      sKeys.put("layout/fragment_deploy_bridge_product_0", com.raltedor.mes.R.layout.fragment_deploy_bridge_product);
      sKeys.put("layout/fragment_deploy_product_manufacture_status_0", com.raltedor.mes.R.layout.fragment_deploy_product_manufacture_status);
      sKeys.put("layout/fragment_gas_storage_0", com.raltedor.mes.R.layout.fragment_gas_storage);
      sKeys.put("layout/fragment_home_0", com.raltedor.mes.R.layout.fragment_home);
      sKeys.put("layout/fragment_install_board_0", com.raltedor.mes.R.layout.fragment_install_board);
      sKeys.put("layout/fragment_install_records_0", com.raltedor.mes.R.layout.fragment_install_records);
      sKeys.put("layout/fragment_material_bound_detail_list_0", com.raltedor.mes.R.layout.fragment_material_bound_detail_list);
      sKeys.put("layout/fragment_material_pool_0", com.raltedor.mes.R.layout.fragment_material_pool);
      sKeys.put("layout/fragment_material_stock_out_0", com.raltedor.mes.R.layout.fragment_material_stock_out);
      sKeys.put("layout/fragment_model_view_0", com.raltedor.mes.R.layout.fragment_model_view);
      sKeys.put("layout/fragment_problem_detail_0", com.raltedor.mes.R.layout.fragment_problem_detail);
      sKeys.put("layout/fragment_product_examine_0", com.raltedor.mes.R.layout.fragment_product_examine);
      sKeys.put("layout/fragment_product_information_0", com.raltedor.mes.R.layout.fragment_product_information);
      sKeys.put("layout/fragment_product_install_0", com.raltedor.mes.R.layout.fragment_product_install);
      sKeys.put("layout/fragment_product_tasks_list_0", com.raltedor.mes.R.layout.fragment_product_tasks_list);
      sKeys.put("layout/fragment_product_trance_0", com.raltedor.mes.R.layout.fragment_product_trance);
      sKeys.put("layout/fragment_receipt_record_0", com.raltedor.mes.R.layout.fragment_receipt_record);
      sKeys.put("layout/fragment_report_todo_0", com.raltedor.mes.R.layout.fragment_report_todo);
      sKeys.put("layout/fragment_setting_0", com.raltedor.mes.R.layout.fragment_setting);
      sKeys.put("layout/fragment_site_receipt_0", com.raltedor.mes.R.layout.fragment_site_receipt);
      sKeys.put("layout/fragment_stock_out_0", com.raltedor.mes.R.layout.fragment_stock_out);
      sKeys.put("layout/fragment_stock_out_review_0", com.raltedor.mes.R.layout.fragment_stock_out_review);
      sKeys.put("layout/fragment_stock_record_0", com.raltedor.mes.R.layout.fragment_stock_record);
      sKeys.put("layout/fragment_structure_tree_0", com.raltedor.mes.R.layout.fragment_structure_tree);
      sKeys.put("layout/fragment_user_information_0", com.raltedor.mes.R.layout.fragment_user_information);
      sKeys.put("layout/fragment_warehouse_summary_0", com.raltedor.mes.R.layout.fragment_warehouse_summary);
      sKeys.put("layout/item_abnormal_product_0", com.raltedor.mes.R.layout.item_abnormal_product);
      sKeys.put("layout/item_abnormal_product_deployed_0", com.raltedor.mes.R.layout.item_abnormal_product_deployed);
      sKeys.put("layout/item_base_string_0", com.raltedor.mes.R.layout.item_base_string);
      sKeys.put("layout/item_board_data_box_and_element_0", com.raltedor.mes.R.layout.item_board_data_box_and_element);
      sKeys.put("layout/item_board_data_bridge_part_0", com.raltedor.mes.R.layout.item_board_data_bridge_part);
      sKeys.put("layout/item_board_data_component_0", com.raltedor.mes.R.layout.item_board_data_component);
      sKeys.put("layout/item_board_data_enclousure_0", com.raltedor.mes.R.layout.item_board_data_enclousure);
      sKeys.put("layout/item_board_data_structure_0", com.raltedor.mes.R.layout.item_board_data_structure);
      sKeys.put("layout/item_box_sample_dialog_0", com.raltedor.mes.R.layout.item_box_sample_dialog);
      // Entries keep the name order across the 50/51 boundary. This map is a plain string lookup
      // and is not split into blocks like the switch methods.
      sKeys.put("layout/item_bridge_abnormal_product_0", com.raltedor.mes.R.layout.item_bridge_abnormal_product);
      sKeys.put("layout/item_bridge_stock_out_review_0", com.raltedor.mes.R.layout.item_bridge_stock_out_review);
      sKeys.put("layout/item_bridge_weight_check_0", com.raltedor.mes.R.layout.item_bridge_weight_check);
      sKeys.put("layout/item_company_server_0", com.raltedor.mes.R.layout.item_company_server);
      sKeys.put("layout/item_data_center_type_icon_0", com.raltedor.mes.R.layout.item_data_center_type_icon);
      sKeys.put("layout/item_element_of_box_0", com.raltedor.mes.R.layout.item_element_of_box);
      sKeys.put("layout/item_element_sample_dialog_0", com.raltedor.mes.R.layout.item_element_sample_dialog);
      sKeys.put("layout/item_examine_todo_0", com.raltedor.mes.R.layout.item_examine_todo);
      sKeys.put("layout/item_examine_todo_bridge_0", com.raltedor.mes.R.layout.item_examine_todo_bridge);
      sKeys.put("layout/item_examine_todo_enconsle_0", com.raltedor.mes.R.layout.item_examine_todo_enconsle);
      sKeys.put("layout/item_gas_storage_0", com.raltedor.mes.R.layout.item_gas_storage);
      sKeys.put("layout/item_install_board_data_box_0", com.raltedor.mes.R.layout.item_install_board_data_box);
      sKeys.put("layout/item_install_board_data_enclousure_0", com.raltedor.mes.R.layout.item_install_board_data_enclousure);
      sKeys.put("layout/item_install_board_data_install_0", com.raltedor.mes.R.layout.item_install_board_data_install);
      sKeys.put("layout/item_install_board_data_structure_0", com.raltedor.mes.R.layout.item_install_board_data_structure);
      sKeys.put("layout/item_install_summary_0", com.raltedor.mes.R.layout.item_install_summary);
      sKeys.put("layout/item_manufacture_bar_0", com.raltedor.mes.R.layout.item_manufacture_bar);
      sKeys.put("layout/item_manufacture_summary_0", com.raltedor.mes.R.layout.item_manufacture_summary);
      sKeys.put("layout/item_material_info_item_0", com.raltedor.mes.R.layout.item_material_info_item);
      sKeys.put("layout/item_persion_sample_dialog_0", com.raltedor.mes.R.layout.item_persion_sample_dialog);
      sKeys.put("layout/item_person_cc_0", com.raltedor.mes.R.layout.item_person_cc);
      sKeys.put("layout/item_person_selected_item_0", com.raltedor.mes.R.layout.item_person_selected_item);
      sKeys.put("layout/item_problem_process_0", com.raltedor.mes.R.layout.item_problem_process);
      sKeys.put("layout/item_problem_report_list_0", com.raltedor.mes.R.layout.item_problem_report_list);
      sKeys.put("layout/item_problem_types_0", com.raltedor.mes.R.layout.item_problem_types);
      sKeys.put("layout/item_process_status_bridge_box_element_0", com.raltedor.mes.R.layout.item_process_status_bridge_box_element);
      sKeys.put("layout/item_process_status_bridge_part_0", com.raltedor.mes.R.layout.item_process_status_bridge_part);
      sKeys.put("layout/item_process_status_c_0", com.raltedor.mes.R.layout.item_process_status_c);
      sKeys.put("layout/item_process_status_se_0", com.raltedor.mes.R.layout.item_process_status_se);
      sKeys.put("layout/item_product_line_0", com.raltedor.mes.R.layout.item_product_line);
      sKeys.put("layout/item_product_stock_out_0", com.raltedor.mes.R.layout.item_product_stock_out);
      sKeys.put("layout/item_product_tasks_0", com.raltedor.mes.R.layout.item_product_tasks);
      sKeys.put("layout/item_product_tasks_bridge_0", com.raltedor.mes.R.layout.item_product_tasks_bridge);
      sKeys.put("layout/item_product_tasks_enconsle_0", com.raltedor.mes.R.layout.item_product_tasks_enconsle);
      sKeys.put("layout/item_project_sample_dialog_0", com.raltedor.mes.R.layout.item_project_sample_dialog);
      sKeys.put("layout/item_project_selector_dialog_0", com.raltedor.mes.R.layout.item_project_selector_dialog);
      sKeys.put("layout/item_role_0", com.raltedor.mes.R.layout.item_role);
      sKeys.put("layout/item_stock_out_review_0", com.raltedor.mes.R.layout.item_stock_out_review);
      sKeys.put("layout/item_string_selector_dialog_0", com.raltedor.mes.R.layout.item_string_selector_dialog);
      sKeys.put("layout/item_structure_part_0", com.raltedor.mes.R.layout.item_structure_part);
      sKeys.put("layout/item_structure_sample_dialog_0", com.raltedor.mes.R.layout.item_structure_sample_dialog);
      sKeys.put("layout/item_table_cargo_recepit_0", com.raltedor.mes.R.layout.item_table_cargo_recepit);
      sKeys.put("layout/item_warehouse_summary_0", com.raltedor.mes.R.layout.item_warehouse_summary);
      sKeys.put("layout/item_weight_check_0", com.raltedor.mes.R.layout.item_weight_check);
      sKeys.put("layout/item_workbench_icon_0", com.raltedor.mes.R.layout.item_workbench_icon);
      sKeys.put("layout/item_workbench_todo_0", com.raltedor.mes.R.layout.item_workbench_todo);
      sKeys.put("layout/manufacture_pk_view_fragment_0", com.raltedor.mes.R.layout.manufacture_pk_view_fragment);
      sKeys.put("layout/stock_board_fragment_0", com.raltedor.mes.R.layout.stock_board_fragment);
      // The 99th entry, closing the map with the same layout that holds the highest internal
      // number.
      sKeys.put("layout/task_records_fragment_0", com.raltedor.mes.R.layout.task_records_fragment);
    }
  }
}
