/*
 * Lists the states, provinces and territories that a recognized document can belong to, with NONE
 * used when there is no region.
 */
package com.microblink.entities.recognizers.blinkid.generic.classinfo;

/**
 * This enum represents possible document regions. Regions are usually states, provinces or divisions.
 */
public enum Region {
    /**
     * NONE is declared first, so its ordinal() is 0, and the named regions follow in name order;
     * inserting a constant anywhere but the end shifts the ordinal of every constant after it.
     */
    NONE,
    ALABAMA,
    ALASKA,
    ALBERTA,
    ARIZONA,
    ARKANSAS,
    AUSTRALIAN_CAPITAL_TERRITORY,
    BRITISH_COLUMBIA,
    CALIFORNIA,
    COLORADO,
    CONNECTICUT,
    DELAWARE,
    DISTRICT_OF_COLUMBIA,
    FLORIDA,
    GEORGIA,
    HAWAII,
    IDAHO,
    ILLINOIS,
    INDIANA,
    IOWA,
    KANSAS,
    KENTUCKY,
    LOUISIANA,
    MAINE,
    MANITOBA,
    MARYLAND,
    MASSACHUSETTS,
    MICHIGAN,
    MINNESOTA,
    MISSISSIPPI,
    MISSOURI,
    MONTANA,
    NEBRASKA,
    NEVADA,
    NEW_BRUNSWICK,
    NEW_HAMPSHIRE,
    NEW_JERSEY,
    NEW_MEXICO,
    NEW_SOUTH_WALES,
    NEW_YORK,
    NORTHERN_TERRITORY,
    NORTH_CAROLINA,
    NORTH_DAKOTA,
    NOVA_SCOTIA,
    OHIO,
    OKLAHOMA,
    ONTARIO,
    OREGON,
    PENNSYLVANIA,
    QUEBEC,
    QUEENSLAND,
    RHODE_ISLAND,
    SASKATCHEWAN,
    SOUTH_AUSTRALIA,
    SOUTH_CAROLINA,
    SOUTH_DAKOTA,
    TASMANIA,
    TENNESSEE,
    TEXAS,
    UTAH,
    VERMONT,
    VICTORIA,
    VIRGINIA,
    WASHINGTON,
    WESTERN_AUSTRALIA,
    WEST_VIRGINIA,
    WISCONSIN,
    WYOMING,
    YUKON
}
