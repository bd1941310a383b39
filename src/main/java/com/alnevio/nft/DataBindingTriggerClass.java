/*
 * Empty public class with no members, holding no state and running no code.
 */
package com.alnevio.nft;

public class DataBindingTriggerClass {
}
