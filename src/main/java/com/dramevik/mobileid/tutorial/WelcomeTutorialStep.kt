/*
 * Declares `WelcomeTutorialStep`, an empty marker interface with no members.
 */
package com.dramevik.mobileid.tutorial

interface WelcomeTutorialStep
