/*
 * Stand-in for the Localytics SDK's customer record (see Localytics.java); it records nothing.
 */
package com.localytics.androidx;

public final class Customer {

    private Customer() {
    }

    public static final class Builder {

        public Builder setCustomerId(String customerId) {
            return this;
        }

        public Customer build() {
            return new Customer();
        }
    }
}
