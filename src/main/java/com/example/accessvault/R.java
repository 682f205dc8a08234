package com.example.accessvault;

public final class R {
  private R() {}

  public static final class color {
    public static int accent = 0x7f060019;

    public static int background = 0x7f06001e;

    public static int black = 0x7f060024;

    public static int ic_launcher_background = 0x7f060063;

    public static int onSurface = 0x7f0602f1;

    public static int overlay = 0x7f0602f2;

    public static int purple_200 = 0x7f0602fb;

    public static int purple_500 = 0x7f0602fc;

    public static int purple_700 = 0x7f0602fd;

    public static int red = 0x7f0602fe;

    public static int surface = 0x7f060305;

    public static int teal_200 = 0x7f06030c;

    public static int teal_700 = 0x7f06030d;

    public static int white = 0x7f060310;

    private color() {}
  }

  public static final class drawable {
    public static int background_color = 0x7f08007a;

    public static int edit = 0x7f080088;

    public static int ic_launcher_background = 0x7f080095;

    public static int ic_launcher_foreground = 0x7f080096;

    public static int pass = 0x7f0800e6;

    public static int user = 0x7f0800ea;

    private drawable() {}
  }

  public static final class id {
    public static int btnAddCredential = 0x7f090062;

    public static int btnCopyPass = 0x7f090063;

    public static int btnCopyUser = 0x7f090064;

    public static int btnDeleteCredential = 0x7f090065;

    public static int btnLoginWithBiometrics = 0x7f090066;

    public static int btnSaveCredential = 0x7f090067;

    public static int dataset_icon = 0x7f09008f;

    public static int dataset_text = 0x7f090090;

    public static int ebtnEdit = 0x7f0900b2;

    public static int etPassword = 0x7f0900bb;

    public static int etSiteName = 0x7f0900bc;

    public static int etUsername = 0x7f0900bd;

    public static int fingerprint_icon = 0x7f0900c8;

    public static int listViewCredentials = 0x7f0900fd;

    public static int main = 0x7f090100;

    public static int switchBiometric = 0x7f0901bb;

    public static int tvEmptyVault = 0x7f0901ea;

    public static int tvPrompt = 0x7f0901eb;

    public static int tvSiteNameItem = 0x7f0901ec;

    public static int tvSubtitle = 0x7f0901ed;

    public static int tvUsernameItem = 0x7f0901ee;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_credential = 0x7f0c001c;

    public static int activity_login = 0x7f0c001d;

    public static int activity_main = 0x7f0c001e;

    public static int activity_settings = 0x7f0c001f;

    public static int activity_vault = 0x7f0c0020;

    public static int autofill_dataset = 0x7f0c0021;

    public static int list_item_credential = 0x7f0c0033;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_foreground = 0x7f0e0001;

    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static int add_credential_fab_description = 0x7f10001b;

    public static int all_fields_required = 0x7f10001c;

    public static int app_name = 0x7f10001e;

    public static int authenticate_button = 0x7f100020;

    public static int autofill_service_label = 0x7f100021;

    public static int autofill_settings_label = 0x7f100022;

    public static int biometric_prompt_subtitle = 0x7f100025;

    public static int biometric_prompt_title = 0x7f100026;

    public static int cancel = 0x7f100034;

    public static int cancel_button = 0x7f100035;

    public static int credential_deleted = 0x7f10003b;

    public static int credential_saved_successfully = 0x7f10003c;

    public static int delete = 0x7f10003e;

    public static int delete_button = 0x7f10003f;

    public static int delete_credential_confirm_message = 0x7f100040;

    public static int delete_credential_message = 0x7f100041;

    public static int delete_credential_title = 0x7f100042;

    public static int error_biometric_unavailable = 0x7f100044;

    public static int error_launching_enrollment = 0x7f100046;

    public static int error_loading_credentials = 0x7f100047;

    public static int error_no_biometric_hardware = 0x7f100048;

    public static int error_saving_credential = 0x7f100049;

    public static int error_unknown_biometric_status = 0x7f10004a;

    public static int failed_to_save_credential = 0x7f100050;

    public static int no_credentials_saved = 0x7f1000c5;

    public static int password_copied = 0x7f1000c6;

    public static int password_hint = 0x7f1000c7;

    public static int please_authenticate_to_continue = 0x7f1000cd;

    public static int save_credential_button = 0x7f1000ce;

    public static int site_app_name_hint = 0x7f1000d6;

    public static int site_name_item_default = 0x7f1000d7;

    public static int unlock_accessvault = 0x7f1000d9;

    public static int username_item_default = 0x7f1000e1;

    public static int username_or_email_hint = 0x7f1000e2;

    private string() {}
  }

  public static final class style {
    public static int Theme_AccessVault = 0x7f11020b;

    private style() {}
  }

  public static final class xml {
    public static int autofill_service_config = 0x7f130000;

    public static int backup_rules = 0x7f130001;

    public static int data_extraction_rules = 0x7f130002;

    public static int service_configuration = 0x7f130003;

    private xml() {}
  }
}
