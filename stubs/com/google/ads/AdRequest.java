/*
 * Stand-in for the ad SDK's AdRequest, which no package registry serves; ad services are not
 * rebuilt here. It carries nothing.
 */
package com.google.ads;

public class AdRequest {
}
