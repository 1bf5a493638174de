/*
 * Stand-in for the Localytics SDK's customer record (see Localytics.java).
 */
package com.localytics.androidx;

public final class Customer {
    private final String customerId;

    private Customer(String customerId) {
        this.customerId = customerId;
    }

    public static final class Builder {
        private String customerId;

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Customer build() {
            return new Customer(customerId);
        }
    }
}
