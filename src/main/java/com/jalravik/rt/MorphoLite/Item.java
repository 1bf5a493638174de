package com.jalravik.rt.MorphoLite;

import java.util.LinkedHashMap;

/**
 * Class that used as an item to enclosed iris objectsof an specif individual
 */
public class Item {

    public final String m_o_Pin;

    public AlphaFilterSet m_o_AlphaFilterSet;

    public java.nio.ByteBuffer m_o_Pointer;

    public java.nio.ByteBuffer pointer() {
        if (m_o_Pointer != null) {
            return m_o_Pointer;
        } else {
            throw new IllegalStateException();
        }
    }

    public static java.nio.ByteBuffer pointer(Item a_o_Item) {
        return (a_o_Item == null) ? null : a_o_Item.pointer();
    }

    public LinkedHashMap<Long, Registration> m_o_Registrations;

    /**
     * A constructor of the class
     *
     * @param a_o_Pin A string containing pin of an individual
     */
    public Item(String a_o_Pin) {
        super();
        m_o_Registrations = new LinkedHashMap<Long, Registration>();
        m_o_Pointer = MLJNI.new_Item(a_o_Pin);

        m_o_Pin = a_o_Pin;
    }

    /**
     * Destructor of the class
     */
    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        delete();
    }

    /**
     * Free memory allocated for this Item
     */
    public synchronized void delete() {
        if (m_o_Pointer != null) {
            MLJNI.delete_Item(pointer());
            m_o_Pointer = null;
        }
    }

    /**
     * create a set of images for an eye on each registration
     *
     * @throws MorphoLiteException
     */
    public void bindImages() throws MorphoLiteException {
        try {
            for (Registration o_Registration : m_o_Registrations.values()) {
                for (BiometricSet o_BiometricSet : o_Registration.sets.values()) {
                    for (BiometricSlot o_BiometricSlot : o_BiometricSet.m_o_Slots) {
                        o_BiometricSlot.bindImage();
                    }
                }
            }
        } catch (Throwable e) {
            releaseImages();
            throw new MorphoLiteException("Item.bindImages failed", e);
        }
    }

    /**
     * delete set of scanned eye images
     */
    public void releaseImages() {
        for (Registration o_Registration : m_o_Registrations.values()) {
            for (BiometricSet o_BiometricSet : o_Registration.sets.values()) {
                for (BiometricSlot o_BiometricSlot : o_BiometricSet.m_o_Slots) {
                    o_BiometricSlot.releaseImage();
                }
            }
        }
    }
    
    /**
     * Returns an item pin
     *
     * @return Item's pin.
     */
    public String getPin() {
        return m_o_Pin;
    }

    /**
     * get registration by its position in insertion order
     *
     * @param a_z_RegistrationId The registration position.
     * @return registration instance, or null if the position is out of range
     */
    public Registration getRegistration(long a_z_RegistrationId) {
        long i = 0;
        for (Registration o_Registration : m_o_Registrations.values()) {
            if (i == a_z_RegistrationId) {
                return o_Registration;
            }
            ++i;
        }
        return null;
    }

    /**
     * find registration by enrolid
     *
     * @param id The registration enrol id.
     * @return registration instance
     */
    public Registration findRegistrationById(final long id) {
        if (m_o_Registrations.containsKey(Long.valueOf(id))) {
            return m_o_Registrations.get(id);
        }
        return null;
    }

    /// <summary>
    /// Number of associated registrations for this item.
    /// </summary>
    /**
     * get items's registration number
     *
     * @return number of associated registrations for this item.
     */
    public long getNbRegistrations() {
        return m_o_Registrations.size();
    }

    /**
     * It adds a new registration to the items collection.
     *
     * @param a_z_RegistrationId The registration id.
     * @return registration instance
     */
    public Registration addRegistration(final long a_z_RegistrationId) {
        Registration o_Registration = new Registration(MLJNI.Item_addRegistration(pointer(), a_z_RegistrationId), a_z_RegistrationId, this);
        m_o_Registrations.put(Long.valueOf(a_z_RegistrationId), o_Registration);
        return o_Registration;
    }
    
    /// <summary>
    /// Access to Items alpha filter
    /// </summary>
    
     /**
     * get items alphaFilterSet
     *
     * @return AlphaFilterSet instance associated to the item.
     */
    public AlphaFilterSet getAlphaFilters() {
        if(m_o_AlphaFilterSet == null) {
            m_o_AlphaFilterSet = new AlphaFilterSet(MLJNI.Item_getAlphaFilters(pointer()), this);
        }
        return m_o_AlphaFilterSet;
    }
}
