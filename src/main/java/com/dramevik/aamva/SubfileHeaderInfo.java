package com.dramevik.aamva;

public class SubfileHeaderInfo {
    public String subfileType = "";
    public String subfileTypeId = "";
    public int offset = 0;
    public int length = 0;

    public void setInfo(String sType, String sTypeId, int offset, int length){
        this.subfileType = sType;
        this.subfileTypeId = sTypeId;
        this.offset = offset;
        this.length = length;
    }

    public String getSubfileType() {
        return subfileType;
    }

    public String getSubfileTypeId() {
        return subfileTypeId;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }
}
