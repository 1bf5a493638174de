package com.dramevik.android.iso18013.presentment;

public final class R {
    public static final class string {
        public static final int NFC_service_description = 2132017152;
        public static final int app_name = 2132017221;
        public static final int error_code_1001 = 2132017547;
        public static final int error_code_1002 = 2132017548;
        public static final int error_code_1003 = 2132017549;
        public static final int error_code_1004 = 2132017550;
        public static final int error_code_1005 = 2132017551;
        public static final int error_code_1006 = 2132017552;
        public static final int error_code_1051 = 2132017553;
        public static final int error_code_1052 = 2132017554;
        public static final int error_code_1053 = 2132017555;
        public static final int error_code_1055 = 2132017556;
        public static final int error_code_1100 = 2132017557;
        public static final int error_code_1101 = 2132017558;
        public static final int error_code_1102 = 2132017559;
        public static final int error_code_1103 = 2132017560;
        public static final int error_code_1104 = 2132017561;
        public static final int error_code_1105 = 2132017562;
        public static final int error_code_1106 = 2132017563;
        public static final int error_code_1107 = 2132017564;
        public static final int error_code_1108 = 2132017565;
        public static final int error_code_1109 = 2132017566;
        public static final int error_code_1110 = 2132017567;
        public static final int error_code_1111 = 2132017568;
        public static final int error_code_1112 = 2132017569;
        public static final int error_code_1113 = 2132017570;
        public static final int error_code_1114 = 2132017571;
        public static final int error_code_1115 = 2132017572;
        public static final int error_code_1116 = 2132017573;
        public static final int error_code_1117 = 2132017574;
        public static final int error_code_1118 = 2132017575;
        public static final int error_code_1119 = 2132017576;
        public static final int error_code_1120 = 2132017577;
        public static final int error_code_1121 = 2132017578;
        public static final int error_code_1122 = 2132017579;
        public static final int error_code_1123 = 2132017580;
        public static final int error_code_1200 = 2132017581;
        public static final int error_code_1201 = 2132017582;
        public static final int error_code_1202 = 2132017583;
        public static final int error_code_1203 = 2132017584;
        public static final int error_code_1204 = 2132017585;
        public static final int error_code_1205 = 2132017586;
        public static final int error_code_1206 = 2132017587;
        public static final int error_code_1207 = 2132017588;
        public static final int error_code_1208 = 2132017589;
        public static final int error_code_1209 = 2132017590;
        public static final int error_code_1210 = 2132017591;
        public static final int error_code_1211 = 2132017592;
        public static final int error_code_1212 = 2132017593;
        public static final int error_code_1300 = 2132017594;
        public static final int error_code_1301 = 2132017595;
        public static final int error_code_1302 = 2132017596;
        public static final int error_code_1303 = 2132017597;
        public static final int error_code_1304 = 2132017598;
        public static final int error_code_1305 = 2132017599;
        public static final int error_code_1306 = 2132017600;
        public static final int error_code_1307 = 2132017601;
        public static final int error_code_1308 = 2132017602;
        public static final int error_code_1309 = 2132017603;
        public static final int error_code_1310 = 2132017604;
        public static final int error_code_1311 = 2132017605;
        public static final int error_code_1312 = 2132017606;
        public static final int error_code_1313 = 2132017607;
        public static final int error_code_1314 = 2132017608;
        public static final int error_code_1315 = 2132017609;
        public static final int error_code_1316 = 2132017610;
        public static final int error_code_1317 = 2132017611;
        public static final int error_code_1318 = 2132017612;
        public static final int error_code_1319 = 2132017613;
        public static final int error_code_1320 = 2132017614;
        public static final int error_code_1321 = 2132017615;
        public static final int error_code_1322 = 2132017616;
        public static final int error_code_1323 = 2132017617;
        public static final int error_code_1324 = 2132017618;
        public static final int error_code_1400 = 2132017619;

    }

    public static final class xml {
        public static final int hce_nfc_device_engagement = 2132213762;
    }
}
