package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Matching operations
 */
public class Matcher
{

  /**
   * Pair of values filled in together by one native call in MFU_getNbPerson.
   */
  public static class NbPerson
  {
    public NbPerson(long numPerson, long internalThreshold)
    {
      this.numPerson = numPerson;
      this.internalThreshold = internalThreshold;
    }
    public final long numPerson;
    public final long internalThreshold;
  }
  /**
   * Outcome of a latency check: the flag, the projected features and, for the second constructor
   * only, a template buffer.
   */
  public static class AntiLatencyResult
  {
    public AntiLatencyResult(boolean isLatent, byte[] buffer)
    {
      this.isLatent = isLatent;
      this.buffer = buffer;
      // The two-argument form, used by matchLatent, always leaves template null; callers must
      // check before use.
      this.template = null;
    }
    public AntiLatencyResult(boolean isLatent, byte[] buffer, ByteBuffer template)
    {
      this.isLatent = isLatent;
      this.buffer = buffer;
      this.template = template;

    }
    public final boolean isLatent;
    public final byte[] buffer;
    public final ByteBuffer template;
  }

  /**
   * Get a Matcher instance for a given address in C memory
   * @param address the address obtained from the C instance
   * @return a new reference to a Matcher instance pointing to the C instance
   * @throws MorphoLiteException
   */
  public static Matcher getMatcher(long address, MorphoLite instance) throws MorphoLiteException
  {
    // The instance is passed as null here, so delete() on this wrapper never frees the native
    // matcher; only wrappers built with a non-null instance own it.
    return new Matcher(MLJNI.getByteBuffer(instance, address), null);
  }

  /**
   * The wrapper owns the native matcher only when instance is non-null; see delete().
   */
  public Matcher(ByteBuffer ptr, MorphoLite instance)
  {
    m_o_Pointer = ptr;
    m_o_Instance = instance;
  }

  public ByteBuffer getPointer()
  {
    // Once delete() has cleared the pointer, every operation fails here instead of passing a null
    // handle to native code.
    if(m_o_Pointer==null)
      throw new IllegalStateException();
    return m_o_Pointer;
  }

  // Returns the C pointer, for use in C calls
  public ByteBuffer getPointerForCInterface() throws MorphoLiteException
  {
    if(m_o_Pointer==null)
      throw new IllegalStateException();
    return MLJNI.getInstanceFromMLJNIObject(m_o_Pointer);
  }

  /*
   * Test the C pointer stored in the object
   *
   * @throws MorphoLiteException
   */
  public int is_C_pointer_OK() throws MorphoLiteException
  {
    // Unlike the other methods this reads m_o_Pointer directly, so after delete() the null goes to
    // the native call instead of raising IllegalStateException.
    return MLJNI.testInstanceMatcher(MLJNI.getInstanceFromMLJNIObject(m_o_Pointer));
  }

  public static ByteBuffer pointer(Matcher object)
  {
    return object == null ? null : object.getPointer();
  }

   /**
   * Cleaning
   */

  @Override
  public void finalize() { delete(); }
  /**
   * Synchronized and null-guarded so an explicit delete() followed by finalization frees the
   * native object at most once.
   */
  public synchronized void delete()
  {
    if(m_o_Pointer!=null && m_o_Instance!=null){
      MLJNI.delete_Matcher(m_o_Pointer);
      m_o_Pointer=null;
    }
  }


  /**
   * Project an item into a searchable binary buffers
   *
   * @param item : the input item to project
   * @return list of projections for each segment of the item
   */
  public byte[] projectItem(Item item) throws MorphoLiteException
  {
    try {
      // Images are bound only for the duration of the native call; the finally block releases them
      // even when the call throws.
      item.bindImages();
      return MLJNI.Matcher_projectItem(getPointer(), Item.pointer(item));
    }
    finally
    {
      item.releaseImages();
    }
  }

  /**
   * Read the features linked to a PIN (for diagnostics)
   *
   * @param pin : the input PIN
   * @return the projection of the item, stored in the base
   */
  public byte[] readItem(String pin) throws MorphoLiteException
  {
    return MLJNI.Matcher_readItem(getPointer(), pin);
  }

  /**
   * Read the features linked to a PIN (for diagnostics)
   *
   * @param pin : the input PIN
   * @return the projection of the item, stored in the base
   */
  public byte[] readItem(String pin, BiometricModality biometricLoc) throws MorphoLiteException
  {
    return MLJNI.Matcher_readItem2(getPointer(), pin, biometricLoc.value());
  }

  /**
   * Get the current pin list of the database
   *
   * @return the list of user pins
   */
  public List<String> getPinList() throws MorphoLiteException
  {
    return new PinList(MLJNI.Matcher_getPinList(getPointer())).getPins();
  }

   /**
    * Get the current pin list of the database, for the given biometry
    *
    * @return the list of user pins
    */
   public List<String> getPinList(BiometricModality biometry) throws MorphoLiteException
   {
     return new PinList(MLJNI.Matcher_getPinList2(getPointer(), biometry.value())).getPins();
   }

  /**
   * Project an image into searchables features and check if it has
   * latent features
   *
   * @param item : the input item to project
   * @param minutiae : Minutiae templates
   * @return Information about latency for the given fingerprint, and the features associated to the item
   */
  public AntiLatencyResult matchLatent(Item item, List<byte[]> minutiae) throws MorphoLiteException
  {
    // One-element array used as an out parameter that the native call fills with the latency flag.
    boolean[] isLatent=new boolean[1];
    try {
      item.bindImages();
      // A null minutiae list throws NullPointerException here, after bindImages, and the finally
      // block still releases the images.
      byte[] buffer = MLJNI.Matcher_matchLatent(getPointer(), Item.pointer(item), minutiae.toArray(), isLatent);
      return new AntiLatencyResult(isLatent[0], buffer);
    }
    finally {
      item.releaseImages();
    }

  }

  /**
   * Project an image into searchables features and check if it has
   * latent features
   *
   * @param item : the input item to project
   * @param minutiae : Minutiae templates
   * @return Information about latency for the given fingerprint, and the features associated to the item
   */
  public AntiLatencyResult matchLatent2(Item item, List<byte[]> minutiae) throws MorphoLiteException
  {

    try {
        item.bindImages();
        // This overload has the native side build the whole result, including the template, rather
        // than filling an out array.
        return MLJNI.Matcher_matchLatent(getPointer(), Item.pointer(item), minutiae.toArray());
    }
    finally {
       item.releaseImages();
    }
  }

  /**
   * Get the most frequent user parameters
   *
   * @return the value of the parameter
   */
  public NbPerson MFU_getNbPerson() throws MorphoLiteException
  {
    // Out parameters for the native call; both stay 0 if the call leaves them untouched.
    long[] numPerson = new long[1];
    long[] internalThreshold = new long[1];
    MLJNI.Matcher_MFU_getNbPerson(getPointer(), numPerson,internalThreshold);
    return  new NbPerson(numPerson[0],internalThreshold[0]);
  }

  /**
    Set the Maximum number of users authorized for matching
   */
  public void setBaseNbMaxUsers(long baseNbMaxUsers) throws MorphoLiteException
  {
      MLJNI.Matcher_setBaseNbMaxUsers(getPointer(),baseNbMaxUsers);
  }

  /**
   * Set the search database to a sub database of the full one
   *
   * @param filter1 : the first sub base
   * @param filter2 : the second sub base
   */
  public void createSubBase(BiometricModality biometry,AlphaFilterSet filter1, AlphaFilterSet filter2) throws MorphoLiteException
  {
    // A missing filter is replaced by a freshly built empty filter set, so native code always
    // receives a valid pointer in this overload.
    AlphaFilterSet emptyBase = new AlphaFilterSet();
    ByteBuffer filter1Ptr = filter1 != null ? filter1.pointer() : emptyBase.pointer();
    ByteBuffer filter2Ptr = filter2 != null ? filter2.pointer() : emptyBase.pointer();

    MLJNI.Matcher_createSubBase(getPointer(), biometry.value(), filter1Ptr, filter2Ptr);
  }

  /**
   * Set the search database to a sub database of the full one
   *
   * @param filter1 : the first sub base
   */
  public void createSubBase(BiometricModality biometry,AlphaFilterSet filter1) throws MorphoLiteException
  {
    AlphaFilterSet emptyBase = new AlphaFilterSet();
    ByteBuffer filter1Ptr = filter1 != null ? filter1.pointer() : emptyBase.pointer();
    // The second filter is always empty here, so this equals the three-argument form with filter2
    // null.
    MLJNI.Matcher_createSubBase(getPointer(), biometry.value(),filter1Ptr,emptyBase.pointer());
  }

  /**
   * Set the search database to a sub database of the full one
   *
   */
  public void createSubBase(BiometricModality biometry) throws MorphoLiteException
  {
    // Unlike the other overloads, nulls are passed straight through instead of empty filter sets.
    MLJNI.Matcher_createSubBase(getPointer(), biometry.value(),null,null);
  }

  /**
   * Get The number of items in the internal database
   *
   * @return the number of items
   */
  public long getNbItem() throws MorphoLiteException
  {
    return MLJNI.Matcher_getNbItem(getPointer());
  }

  /**
   * Get The number of items in the internal database for the given biometry
   *
   * @return the number of items
   */
  public long getNbItem(BiometricModality biometry) throws MorphoLiteException
  {
    return MLJNI.Matcher_getNbItem2(getPointer(), biometry.value());
  }

  /**
   * Automatically detect the MFU parameters
   */
  public void MFU_setNbPersonAuto() throws MorphoLiteException
  {
    MLJNI.Matcher_MFU_setNbPersonAuto(getPointer());
  }

  /**
   * set the Number of users
   *
   * @param nbPerson : the new value for the parameter
   */
  public void MFU_setNbPerson(Long nbPerson) throws MorphoLiteException
  {
    // nbPerson is unboxed for the native call, so a null value throws NullPointerException.
    MLJNI.Matcher_MFU_setNbPerson(getPointer(), nbPerson);
  }

  public void MFU_setNbPersonHalfLife() throws MorphoLiteException
  {
    MLJNI.Matcher_MFU_setNbPersonHalfLife(getPointer());
  }

  /**
   * Define the value of MFU VIP PIN
   *
   * @param vipPN : the vip PIn
   */
  public void MFU_setVIP(String vipPN) throws MorphoLiteException
  {
    MLJNI.Matcher_MFU_setVIP(getPointer(), vipPN);
  }

  /**
   * Unselect all the PIN
   */
  public void unselectAllPinsForDiag() throws MorphoLiteException
  {
    MLJNI.Matcher_unselectAllPinsForDiag(getPointer());
  }

  /**
   * Select a PIN for diagnostics
   *
   * @param pin : the input PIN
   */
  public void selectPinForDiag(String pin) throws MorphoLiteException
  {
    MLJNI.Matcher_selectPinForDiag(getPointer(), pin);
  }

  /**
   * Insert a template into the database
   *
   * @param template: template to insert
   */
  public void insertItem(byte[] template) throws MorphoLiteException
  {
    MLJNI.Matcher_insertItem(getPointer(), template);
  }

  /**
   * Delete all item with the given PIN
   *
   * @param userPin: PIN of the reference item
   */
  public void removeItem(String userPin)throws MorphoLiteException
  {
    MLJNI.Matcher_removeItem(getPointer(), userPin);
  }

  /**
    * Delete all item with the given PIN and biometric type
    *
    * @param userPin: PIN of the reference item
    */
   public void removeItem(String userPin,BiometricModality morphoType)throws MorphoLiteException
   {
     MLJNI.Matcher_removeItem2(getPointer(), userPin,morphoType.value());
   }

  /**
   * Identify from an item (full matching)
   *
   * @param input : The searched item
   * @param returnCount : The number of returned candidates
   * @return MatchingResult which contains the requested number of candidates
   */
  public MatchingResult identify(Item input, long returnCount, Stats stats) throws MorphoLiteException
  {

    try {
      input.bindImages();
      // A null stats object is passed as a null pointer.
      ByteBuffer ret = MLJNI.Matcher_identify(getPointer(), Item.pointer(input), returnCount, Stats.pointer(stats));
      return ret==null?null : new MatchingResult(ret);
    }
    finally {
      input.releaseImages();
    }
  }

  /**
   * Identify from an item (full matching)
   *
   * @param input : The searched item
   * @param returnCount : The number of returned candidates
   * @return MatchingResult which contains the requested number of candidates
   */
  public MatchingResult identifyAccessControl(Item input, long returnCount, long reason, long waitTime, Stats stats) throws MorphoLiteException
  {

    // Binding happens before the try, so if bindImages throws, releaseImages is not called, unlike
    // identify.
    input.bindImages();
    try{
      ByteBuffer ret = MLJNI.Matcher_identifyAccessControl(getPointer(), Item.pointer(input), returnCount,reason,waitTime, Stats.pointer(stats));
      return ret==null?null : new MatchingResult(ret);
    }
    finally
    {
      input.releaseImages();
    }
  }

  /**
   * Get the value of a MFU Counter
   *
   * @param name : Name of the counter (LOCAL_FUSION,VIP,..)
   *
   * @return the value of the parameter
   */
  public long MFU_getCounter(String name) throws MorphoLiteException
  {
    return MLJNI.Matcher_MFU_getCounter(getPointer(), name);
  }

  /**
   * Set the value of a MFU Counter
   *
   * @param name : Name of the counter (LOCAL_FUSION,VIP,..)
   * @param value : the new value of the counter
   */
  public void MFU_setCounter(String name, long value) throws MorphoLiteException
  {
    MLJNI.Matcher_MFU_setCounter(getPointer(), name, value);
  }

  /**
   * Verify the search against a reference item (full matching)
   *
   * @param search : The searched item
   * @param ref : The item to test
   * @return MatchingResult which contains the score of the search
   */
  public MatchingResult authenticate(Item search, Item ref, long waitTime) throws MorphoLiteException
  {
    try{
      // Both items are bound before the call and both are released in the finally block, even on
      // failure.
      ref.bindImages();
      search.bindImages();
      ByteBuffer ret = MLJNI.Matcher_authenticate(getPointer(), Item.pointer(search), Item.pointer(ref), waitTime);
      return ret==null?null : new MatchingResult(ret);
    }
    finally {
      ref.releaseImages();
      search.releaseImages();
    }
  }


  /**
   * Verify the search against a reference item (full matching)
   *
   * @param search : The searched item
   * @param ref : The item to test
   * @return MatchingResult which contains the score of the search
   */
  public MatchingResult authenticateAccessControl(Item search, Item ref, long reason) throws MorphoLiteException {
    try{
      ref.bindImages();
      search.bindImages();
      ByteBuffer ret = MLJNI.Matcher_authenticateAccessControl(getPointer(), Item.pointer(search), Item.pointer(ref), reason );
      return ret==null?null : new MatchingResult(ret);
    }
    finally
    {
      ref.releaseImages();
      search.releaseImages();
    }
  }

  public ByteBuffer m_o_Pointer;
  public MorphoLite m_o_Instance;
}
