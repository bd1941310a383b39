/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.garlenia.choose.type.common

class ExtData
