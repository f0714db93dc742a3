/*
 * Renders a full-screen update prompt in Compose: an illustration, a title and a description
 * stacked at the top, with a full-width button pinned to the bottom that calls onUpdate. The
 * Scaffold supplies inset padding, and the Box adds a 16dp margin and layers the top-aligned
 * Column and the bottom-aligned button in the same space. The screen holds no state of its own;
 * each click is passed straight to the caller.
 */
package com.daltevo.core_ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltevo.core_ui.R

@Composable
fun NewUpdateView(
    modifier: Modifier = Modifier,
    onUpdate: () -> Unit,
) {
    // The Scaffold's content padding is applied to the Box first and the fixed 16dp after it, so
    // with a 24dp system bar inset the top content starts 40dp down.
    Scaffold(
        modifier = modifier
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The Column and the Button are both direct Box children, so their positions are
            // independent: the Column hugs the top while the Button uses BoxScope.align to sit at
            // the bottom edge whatever the Column's height.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

            // fillMaxHeight(0.5f) takes half of the height the Column offers to its first child,
            // which is the Box's padded height, so a 700dp-tall area gives a 350dp image spanning
            // the full width.
            Image(
                painter = painterResource(R.drawable.ill_rocket),
                contentDescription = "Rocket",
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f),
                )

            // The title uses the primary color resource at 28sp; the same string resource is
            // reused as the button caption, so editing it changes both.
            Text(
                text = stringResource(R.string.new_update_available_title),
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 16.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.primary_color),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                )
            )

            // The description gets 30dp of space below it and a fixed white color rather than a
            // color resource.
            Text(
                text = stringResource(R.string.new_update_available_description),
                modifier = Modifier
                    .padding(bottom = 30.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W300,
                    textAlign = TextAlign.Center,
                )
            )

            }

            // The button's colors are inverted: primary color as the container and primary
            // background as the content. Every other value from buttonColors() is kept by copy.
            Button(
                onClick = { onUpdate() },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors().copy(
                    containerColor = colorResource(id = R.color.primary_color),
                    contentColor = colorResource(id = R.color.primary_background)
                ),
            ) {
                Text(
                    text = stringResource(R.string.new_update_available_title)
                )
            }


        }
    }
}
