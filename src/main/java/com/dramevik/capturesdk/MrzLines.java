/*
 * An ordered list of MRZ lines that ignores a line whose number is already present. It renders the
 * lines as newline-joined text and writes them to a Parcel behind a presence flag.
 */
package com.dramevik.capturesdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;

import java.util.ArrayList;
import java.util.Iterator;

public final class MrzLines implements ParcelableData
{
  public ArrayList<IMRZLine> lines = null;

  public final void addLine(final IMRZLine line)
  {
    for(Object line1 : this.lines)
    {
      IMRZLine item = (IMRZLine)line1;
      if(item.getLineNumber() == ((MrzLine)line).lineNumber)
      {
        return;
      }
    }

    this.lines.add(line);
  }

  public MrzLines()
  {
    this.lines = new ArrayList<>();
  }

  public MrzLines(final Parcel src)
  {
    this();
    // With flag 0, lines keeps the empty list from this(). Otherwise the list read from the parcel
    // replaces it, loaded with IMRZLine's class loader.
    boolean linesPresent = src.readInt() != 0;
    if(linesPresent)
    {
      Class classLoader = IMRZLine.class;
      this.lines = src.readArrayList(classLoader.getClassLoader());
    }

  }

  public final int describeContents()
  {
    return 0;
  }

  /**
   * Lines "AB" and "CD" give "AB\nCD\n", and trim turns that into "AB\nCD". Trim also removes
   * leading spaces from the first line.
   */
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    Iterator iterator = this.lines.iterator();

    while(iterator.hasNext())
    {
      IMRZLine line = (IMRZLine)iterator.next();
      String text = line.getText();
      builder.append(text).append("\n");
    }

    String result = builder.toString();
    return result.trim();
  }

  /**
   * Writes the flag before the list, matching the order the Parcel constructor reads.
   */
  public final void writeToParcel(final Parcel dest, final int flags)
  {
    boolean linesPresent = this.lines != null;
    dest.writeInt(linesPresent ? 1 : 0);
    if(linesPresent)
    {
      dest.writeList(this.lines);
    }

  }

  public static final Parcelable.Creator<ParcelableData> CREATOR = new Parcelable.Creator()
  {
    public ParcelableData createFromParcel(Parcel source)
    {
      return new MrzLines(source);
    }

    public ParcelableData[] newArray(int size)
    {
      return new ParcelableData[size];
    }
  };
}
