package com.dramevik.aamva;

public class HeaderInfo {

    public String complianceIndicator = "";
    public String recordSeparator = "";
    public String segmentTerminator = "";
    public String elementSeparator = "";
    public String fileType = "";
    public String issuerNo = "";
    public String aamvaVersionNum = "";
    public String jurisdictionVersionNum = "";
    public int numEntries = 0;
    public int headerLength = 0;

    public void setInfo(String indicator, String recordSeparator, String segmentTerminator, String elementSeparator, String fileType, String issuerNo, String aamvaVersionNum, String jurisdictionVersionNum, int numEntries, int headerLength){
        this.complianceIndicator = indicator;
        this.recordSeparator = recordSeparator;
        this.segmentTerminator = segmentTerminator;
        this.elementSeparator = elementSeparator;
        this.fileType = fileType;
        this.issuerNo = issuerNo;
        this.aamvaVersionNum = aamvaVersionNum;
        this.jurisdictionVersionNum = jurisdictionVersionNum;
        this.numEntries = numEntries;
        this.headerLength = headerLength;
    }

    public String getComplianceIndicator() {
        return complianceIndicator;
    }

    public String getRecordSeparator() {
        return recordSeparator;
    }

    public String getSegmentTerminator() {
        return segmentTerminator;
    }

    public String getElementSeparator() {
        return elementSeparator;
    }

    public String getFileType() {
        return fileType;
    }

    public String getIssuerNo() {
        return issuerNo;
    }

    public String getAamvaVersionNum() {
        return aamvaVersionNum;
    }

    public String getJurisdictionVersionNum() {
        return jurisdictionVersionNum;
    }

    public int getNumEntries() {
        return numEntries;
    }

    public int getHeaderLength() {
        return headerLength;
    }
}
