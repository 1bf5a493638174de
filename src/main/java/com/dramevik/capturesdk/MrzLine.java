/*
 * One MRZ text line with its line number, a consorank value and a DocLevel, exposed through
 * IMRZLine and transferable in an Android Parcel. writeToParcel writes the line number, consorank,
 * the DocLevel ordinal, a text-present flag and then the text. The Parcel constructor reads them
 * back in that exact order, so the two must always change together. equals compares all four
 * fields.
 */
package com.dramevik.capturesdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocLevel;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;

public final class MrzLine implements IMRZLine
{
  public int lineNumber = 0;
  public int consorank = 0;
  public String text = "";
  public DocLevel docLevel;

  public final int getLineNumber()
  {

    return lineNumber;
  }

  public final int getConsorank()
  {

    return consorank;
  }

  public final String getText()
  {

    return text;
  }

  public final DocLevel getDocLevel()
  {

    return docLevel;
  }

  public final void setLineNumber(int lineNumber)
  {

    this.lineNumber = lineNumber;
  }

  public final void setConsorank(int consorank)
  {

    this.consorank = consorank;
  }

  public final void setText(String text)
  {

    this.text = text;
  }

  public final void setDocLevel(DocLevel docLevel)
  {

    this.docLevel = docLevel;
  }


  /**
   * Two lines are equal only when text, line number, consorank and level all match; the level is
   * compared by identity, which is right for enum constants.
   */
  public final boolean equals(final Object o)
  {
    if(this == o)
    {
      return true;
    } else if(!(o instanceof MrzLine))
    {
      return false;
    } else
    {
      MrzLine other = (MrzLine)o;
      if(!this.text.equals(other.text))
      {
        return false;
      } else if(this.lineNumber != other.lineNumber)
      {
        return false;
      } else if(this.consorank != other.consorank)
      {
        return false;
      } else
      {
        return this.docLevel == other.docLevel;
      }
    }
  }


  public final int describeContents()
  {
    return 0;
  }

  /**
   * New lines start at number 0, consorank 0, empty text and DocLevel.VERY_LOW.
   */
  public MrzLine()
  {
    DocLevel level = DocLevel.VERY_LOW;
    this.lineNumber = 0;
    this.consorank = 0;
    this.text = "";
    this.docLevel = level;
  }

  public MrzLine(Parcel src)
  {
    this();
    this.lineNumber = src.readInt();
    this.consorank = src.readInt();
     // The level travels as an ordinal, so reordering DocLevel constants changes what a parcel
     // decodes to. An out-of-range ordinal throws ArrayIndexOutOfBoundsException.
     DocLevel level = DocLevel.values()[src.readInt()];
     this.docLevel = level;

    // When the flag is 0, the text keeps the "" set by this(), so a line written with null text
    // comes back with "".
    boolean textPresent = src.readInt() != 0;
    if(textPresent)
    {
      this.text = src.readString();
    }

  }

  public final void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.lineNumber);
    dest.writeInt(this.consorank);
    // docLevel must be non-null here, or ordinal() throws.
    dest.writeInt(this.docLevel.ordinal());
    boolean textPresent = this.text != null;
    dest.writeInt(textPresent ? 1 : 0);
    if(textPresent)
    {
      dest.writeString(this.text);
    }
  }

  /**
   * Rebuilds lines through the Parcel constructor; newArray returns an IMRZLine array of the
   * requested size.
   */
  public static final Parcelable.Creator<IMRZLine> CREATOR = new Parcelable.Creator()
  {
    public IMRZLine createFromParcel(Parcel source)
    {
      return new MrzLine(source);
    }

    public IMRZLine[] newArray(int size)
    {
      return new IMRZLine[size];
    }
  };
}
